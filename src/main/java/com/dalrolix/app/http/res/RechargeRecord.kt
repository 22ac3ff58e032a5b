/*
 * Holds one recharge entry with its serial, money, give_money, online_pay_type, create_time and an
 * optional mark.
 */
package com.dalrolix.app.http.res

data class RechargeRecord(val serial: String?,
                          val money: Float,
                          val create_time: Long,
                          val online_pay_type: Int,
                          val give_money: Float,
                          val mark: String?)
