// Stand-in for CameraScan's AnalyzeResult (com.king.camera.scan, not served by the registry): one analysed result.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
