package com.dalrolix.app.http.res

/**
 * isShop holds 1, 2 or 3; only 2 marks a shop, 1 and 3 a person.
 */
data class SimpleShopInfo(
    var id: String,
    var showName: String,//店名
    var showPic: String,//头像
    var isShop: Int,//是否有授权在卖货 1:不是商认证号，对应一个人 2:商家认证小号，店铺卖货 3:商家认证大号，对应一个人
    var sale_num: Int//销售量
)
