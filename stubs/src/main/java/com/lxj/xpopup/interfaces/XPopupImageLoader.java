// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads the images of the image viewer. */
public interface XPopupImageLoader {
    /** Shows uri (a URL, file, Uri, resource...) in imageView. */
    void loadImage(int position, Object uri, ImageView imageView);

    /** Blocking: the image as a local file, or null. Called off the main thread. */
    File getImageFile(Context context, Object uri);
}
