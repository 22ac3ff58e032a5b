// Stand-in for ZXingLite's MultiFormatAnalyzer (com.king.zxing.analyze), not served by the registry. The camera
// stand-in hands over the text of the code it sees; the analyzer reads it as a code of the first format its
// hints allow, and reads nothing from an empty sight.
package com.king.zxing.analyze;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;

import java.util.List;

public class MultiFormatAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    @Override
    public Result analyze(String seen) {
        if (seen == null || seen.isEmpty()) return null;
        Object formats = config.getHints().get(DecodeHintType.POSSIBLE_FORMATS);
        BarcodeFormat format = formats instanceof List && !((List<?>) formats).isEmpty()
                ? (BarcodeFormat) ((List<?>) formats).get(0) : BarcodeFormat.QR_CODE;
        return new Result(seen, null, null, format, System.currentTimeMillis());
    }
}
