// Stand-in for OpenImageLib's com.flyjingfish.openimagelib.OpenImage (a big-image/video viewer, not
// served by the registry). Small real viewer: show() opens a full-screen dialog with the clicked image
// loaded by Glide (a tap closes it); a video item is handed to the system player (ACTION_VIEW) instead.
// No shared-element animation, paging or download button.
package com.flyjingfish.openimagelib;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

import java.util.ArrayList;
import java.util.List;

public final class OpenImage {

    private final Context context;
    private final List<OpenImageUrl> urls = new ArrayList<>();
    private int clickPosition;

    private OpenImage(Context context) { this.context = context; }

    public static OpenImage with(Context context) { return new OpenImage(context); }

    /** The source views only matter for the opening animation, which this viewer does not do. */
    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGet<OpenImageUrl> idGet) { return this; }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) { return this; }

    public OpenImage setImageUrlList(List<? extends OpenImageUrl> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        return this;
    }

    public OpenImage setClickPosition(int position) { clickPosition = position; return this; }

    /** No download button in this viewer. */
    public OpenImage setShowDownload() { return this; }

    public void show() {
        if (clickPosition < 0 || clickPosition >= urls.size()) return;
        OpenImageUrl item = urls.get(clickPosition);
        if (item == null) return;
        if (item.getType() == MediaType.VIDEO && !TextUtils.isEmpty(item.getVideoUrl())) {
            Intent i = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(item.getVideoUrl()), "video/*");
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException ignored) {
            }
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        Glide.with(context).load(item.getImageUrl()).into(image);
        dialog.show();
    }
}
