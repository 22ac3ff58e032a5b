/*
 * Holds relative endpoint paths under the customer prefix as compile-time string constants, none
 * with a leading slash or fixed query. Two certification groups mirror each other with info,
 * history, submit and update paths, followed by invoice, coupon and settings paths.
 */
package com.dalrolix.app.http.service

// 客户相关接口
object CustomerAPI {
    const val GET_VIP_AUTH_INFO = "v2/api/cust/auth/info" // 获取用户日常采购认证信息
    const val GET_VIP_AUTH_MODIFY_RECORD = "v2/api/cust/auth/authRecords" // 获取用户日常采购认证修改历史
    const val SUBMIT_VIP_AUTH_INFO = "v2/api/cust/auth/authentication" // 提交用户日常采购认证信息
    const val MODIFY_VIP_AUTH_INFO = "v2/api/cust/auth/update" // 修改用户日常采购认证信息


    /**
     * Mirrors the group above under an extra med segment, but its submit and update paths end in
     * authApply and authUpdate instead.
     */
    const val GET_DRUG_AUTH_INFO = "v2/api/cust/med/auth/info" // 获取用户集采认证信息
    const val GET_DRUG_AUTH_MODIFY_RECORD = "v2/api/cust/med/auth/authRecords" // 获取用户集采认证修改历史
    const val SUBMIT_DRUG_AUTH_INFO = "v2/api/cust/med/auth/authApply" // 提交用户集采认证信息
    const val MODIFY_DRUG_AUTH_INFO = "v2/api/cust/med/auth/authUpdate" // 修改用户集采认证信息


    const val GET_INVOICE_LIST = "v2/api/cust/invoice/listNew" // 获取发票信息列表
    const val DELETE_INVOICE_INFO = "v2/api/cust/invoice/deleteNew" // 删除发票信息
    const val CREATE_OR_MODIFY_NORMAL_INVOICE_INFO = "v2/api/cust/invoice/addNew" // 添加或修改普通发票信息
    const val CREATE_OR_MODIFY_SPECIAL_INVOICE_INFO = "v2/api/cust/invoice/addTaxNew" // 添加或修改专票信息
    const val GET_INVOICE_DETAIL = "v2/api/cust/invoice/invoiceDetail" // 获取发票详情

    const val GET_WAIT_GET_COUPONS = "v2/api/cust/voucher/listVoucher" // 获取可领取的优惠券列表

    const val GET_USER_SETTING_CONFIG = "v2/api/cust/setting/info" // 获取用户配置信息
    const val SAVE_USER_SETTING_CONFIG = "v2/api/cust/setting/save" // 保存用户配置信息
}
