package com.dalrolix.app.http.res

/**
 * 集采公司信息
 *
 * <listing>
 * <ol>
 * <li>[activity_area_id]: 集采专区ID</li>
 * <li>[company_id]: 公司ID</li>
 * </ol>
 * </listing>
 *
 */
data class CentralizedProcurementCompany(val activity_area_id : String, val company_id : String)
