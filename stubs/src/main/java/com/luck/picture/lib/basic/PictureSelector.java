// Stand-in for PictureSelector v3's com.luck.picture.lib.basic.PictureSelector (not served by the
// registry): entry point of the builder chains the app uses (camera capture, media query).
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) { this.context = context; }

    public static PictureSelector create(Context context) { return new PictureSelector(context); }

    /** Takes a photo with the system camera app; see PictureSelectionCameraModel. */
    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(context, chooseMode);
    }

    /** Reads the device's media store; see PictureSelectionQueryModel. */
    public PictureSelectionQueryModel dataSource(int selectMimeType) {
        return new PictureSelectionQueryModel(context, selectMimeType);
    }
}
