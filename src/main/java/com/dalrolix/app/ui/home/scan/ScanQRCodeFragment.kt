/*
 * Scans QR codes from the camera and passes each decoded text to resultCallback. Analysis runs
 * while the fragment is resumed and stops while it is paused. After a hit it stays off until
 * continueScan is called, so the owner must call that to scan again.
 */
package com.dalrolix.app.ui.home.scan

import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanFragment
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer

/**
 * 条码扫描类
 */
class ScanQRCodeFragment : BarcodeCameraScanFragment() {

    var resultCallback: ((String) -> Unit)? = null

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val config = DecodeConfig()
        config.hints = DecodeFormatManager.QR_CODE_HINTS
        config.isFullAreaScan = false //设置是否全区域识别
        // With full-area scanning off, only the central region at this ratio is analyzed.
        config.areaRectRatio = 0.8f //设置识别区域比例
        return MultiFormatAnalyzer(config)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Stopping analysis here keeps one code from being reported over and over.
        cameraScan.setAnalyzeImage(false) // 识别后，设置为false，停止识别
        resultCallback?.let { it(result.result.text) }
    }

    override fun onResume() {
        super.onResume()
        cameraScan.setAnalyzeImage(true)
    }

    override fun onPause() {
        super.onPause()
        cameraScan.setAnalyzeImage(false)
    }

    fun continueScan() {
        cameraScan.setAnalyzeImage(true)
    }
}
