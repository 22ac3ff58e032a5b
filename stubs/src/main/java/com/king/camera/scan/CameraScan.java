// Stand-in for CameraScan (com.king.camera.scan, a ZXingLite module not served by the registry). There is no
// camera here: scan(text) is the device showing the camera a code with that text. While image analysis is on,
// the analyzer reads it and a result goes to the callback; while it is off, nothing is analysed. No beep sounds.
package com.king.camera.scan;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private final Analyzer<T> analyzer;
    private final OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private boolean playBeep;

    public CameraScan(Analyzer<T> analyzer, OnScanResultCallback<T> callback) {
        this.analyzer = analyzer;
        this.callback = callback;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** The camera sees a code whose content is [text]; returns whether it was analysed into a result. */
    public boolean scan(String text) {
        if (!analyzeImage || analyzer == null) return false;
        T result = analyzer.analyze(text);
        if (result == null) return false;
        callback.onScanResultCallback(new AnalyzeResult<>(result));
        return true;
    }
}
