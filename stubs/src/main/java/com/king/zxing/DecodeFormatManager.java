// Stand-in for ZXingLite's DecodeFormatManager (com.king.zxing), not served by the registry: decode hints
// naming the formats to read.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class DecodeFormatManager {
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = hints(Collections.singletonList(BarcodeFormat.QR_CODE));
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = hints(Arrays.asList(BarcodeFormat.values()));

    private DecodeFormatManager() {
    }

    private static Map<DecodeHintType, Object> hints(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(hints);
    }
}
