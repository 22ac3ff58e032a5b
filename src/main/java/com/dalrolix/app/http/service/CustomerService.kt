package com.dalrolix.app.http.service

/**
 * Relative paths for member calls, all under v2/api/cust. Drug authentication sits under
 * cust/med/auth and VIP authentication under cust/auth. Their last segments differ (authApply
 * against authentication, authUpdate against update), so the two sets cannot be built from one
 * template. Each invoice type has a single create-or-modify path, and the normal form leaves id
 * empty to create. The special form takes image URLs rather than files, so those images must
 * already be uploaded when it is called. Emailing an invoice uses SEND_INVOICE_TO_EMAIL, which is
 * declared in CommonService.
 */
object CustomerService {

    /**
     * 获取饮片认证历史记录
     */
    const val GET_DRUG_AUTH_MODIFY_RECORD = "v2/api/cust/med/auth/authRecords"

    /**
     * 获取饮片认证信息
     */
    const val GET_DRUG_AUTH_INFO = "v2/api/cust/med/auth/info"

    /**
     * 修改饮片认证信息
     */
    const val MODIFY_DRUG_AUTH_INFO = "v2/api/cust/med/auth/authUpdate"

    /**
     * 提交饮片认证信息
     */
    const val SUBMIT_DRUG_AUTH_INFO = "v2/api/cust/med/auth/authApply"

    /**
     * 获取pv认证信息
     */
    const val GET_VIP_AUTH_INFO = "v2/api/cust/auth/info"

    /**
     * 提交认证信息
     */
    const val SUBMIT_VIP_AUTH_INFO = "v2/api/cust/auth/authentication"

    /**
     * 修改pv认证信息
     */
    const val MODIFY_VIP_AUTH_INFO = "v2/api/cust/auth/update"

    /**
     * 获取认证历史记录
     */
    const val GET_VIP_AUTH_MODIFY_RECORD = "v2/api/cust/auth/authRecords"

    /**
     * 获取会员待领取优惠券
     */
    const val GET_WAIT_GET_COUPONS = "v2/api/cust/voucher/listVoucher"


    /**
     * 获取发票列表
     *
     * @param [1] customer_id-会员id
     * @param [2] page-页码
     * @param [3] page_size-每页大小
     */
    const val GET_INVOICE_LIST = "v2/api/cust/invoice/listNew"

    /**
     * 删除发票
     *
     * @param [1] invoice_id-发票id
     */
    const val DELETE_INVOICE_INFO = "v2/api/cust/invoice/deleteNew"

    /**
     * 获取财务报销发票的申请公司
     */
    const val GET_INVOICE_TYPE = "v2/api/cust/auth/companyType"

    /**
     * 创建或修改普通发票
     *
     * @param [1] id-ID 添加不填
     * @param [2] type-发票类型
     * @param [3] email-email
     * @param [4] invoice_head-invoice_head
     * @param [5] identity-发票抬头 跟公司名称一样
     * @param [6] header_address-公司注册地址
     * @param [7] phone-公司电话
     * @param [8] bank_name-开户银行
     * @param [9] bank_no-银行账号
     * @param [10] is_default-is_default (0=否 1=是)
     * @param [11] provinceId-省id
     * @param [12] cityId-市id
     * @param [13] identityno-税号
     * @param [14] is_invoice-是否可以开发票 (0=否 1=是)
     * @param [15] customer_id-customer_id
     */
    const val CREATE_OR_MODIFY_NORMAL_INVOICE_INFO = "v2/api/cust/invoice/addNew"

    /**
     * 创建或修改增值税发票
     *
     * @param [1] id-id
     * @param [2] type-类型
     * @param [3] email-邮箱
     * @param [4] invoice_head-invoice_head
     * @param [5] identity-开票单位
     * @param [6] header_address-注册地址
     * @param [7] phone-电话
     * @param [8] bank_name-开户银行
     * @param [9] bank_no-银行账户
     * @param [10] is_default-是否默认
     * @param [11] identityno_imgUrl-三证合一url
     * @param [12] number_seal_url-开票单位验证码图片
     * @param [13] sealUrl-公司公章 发票章
     * @param [14] proxy_imgUrl-法人身份证正面后
     * @param [15] proxy_otherImgUrl-法人身份证反面
     * @param [16] letterImgUrl-授权书图片
     * @param [17] identityno-税号
     * @param [18] provinceId-省id
     * @param [19] cityId-cityId
     * @param [20] is_invoice-是否收到发票
     * @param [21] customer_id-customer_id
     */
    const val CREATE_OR_MODIFY_SPECIAL_INVOICE_INFO = "v2/api/cust/invoice/addTaxNew"

    /**
     * 获取订单发票详情
     *
     * @param [1] odoId-订单ID
     */
    const val GET_INVOICE_DETAIL = "v2/api/cust/invoice/invoiceDetail"
}
