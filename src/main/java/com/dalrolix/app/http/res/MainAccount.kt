/*
 * Holds the main account's mobile number, nickname and company name as non-null strings.
 */
package com.dalrolix.app.http.res

data class MainAccount (

	/**
	 * 手机号
	 */
	val mobile : String,

	/**
	 * 用户昵称
	 */
	val nick_name : String,

	/**
	 * 公司名
	 */
	val company_name : String
)
