/*
 * Holds the single path used to save a report for review.
 */
package com.dalrolix.app.http.service

object OffenceService {
  const val  SUBMIT_REPORT = "v2/api/offence/save"    // 举报审核信息保存
}
