// Stand-in for uCrop's com.yalantis.ucrop.UCrop (the library is not served by the registry). It does NOT
// crop: UCropActivity copies the source image byte for byte to the destination uri and returns that as
// the "cropped" output (the source uri itself if the copy fails). Options are recorded and ignored.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Intent intent = new Intent();
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) { return new UCrop(source, destination); }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(Context context) {
        intent.setClass(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crop screen settings; kept in a bundle like the library does, but not acted upon. */
    public static class Options {
        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() { return bundle; }

        public void setHideBottomControls(boolean hide) { bundle.putBoolean("ucrop.HideBottomControls", hide); }
        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("ucrop.FreeStyleCrop", enabled); }
        public void setShowCropFrame(boolean show) { bundle.putBoolean("ucrop.ShowCropFrame", show); }
        public void setShowCropGrid(boolean show) { bundle.putBoolean("ucrop.ShowCropGrid", show); }
        public void setCompressionFormat(Bitmap.CompressFormat format) { bundle.putString("ucrop.CompressionFormatName", format.name()); }
        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean("ucrop.CircleDimmedLayer", circle); }
        public void setStatusBarColor(int color) { bundle.putInt("ucrop.StatusBarColor", color); }
        public void setToolbarColor(int color) { bundle.putInt("ucrop.ToolbarColor", color); }
        public void setToolbarWidgetColor(int color) { bundle.putInt("ucrop.UcropToolbarWidgetColor", color); }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("com.yalantis.ucrop.AspectRatioX", x);
            bundle.putFloat("com.yalantis.ucrop.AspectRatioY", y);
        }
    }
}
