// Stand-in for PictureSelector v3's PictureSelectionQueryModel (not served by the registry): a real
// MediaStore image query. Unlike the library it queries and answers synchronously on the calling
// thread. Without read permission (or without a media provider) the answer is an empty list.
package com.luck.picture.lib.basic;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;

import java.util.ArrayList;

public final class PictureSelectionQueryModel {

    private final Context context;
    private boolean gif = true;
    private long maxFileSizeKb;

    PictureSelectionQueryModel(Context context, int selectMimeType) { this.context = context; }

    public PictureSelectionQueryModel isGif(boolean isGif) { gif = isGif; return this; }

    /** Everything is read in one page here, so this changes nothing. */
    public PictureSelectionQueryModel isPageStrategy(boolean isPageStrategy) { return this; }

    /** Files larger than this many KB are left out. */
    public PictureSelectionQueryModel setFilterMaxFileSize(long fileKb) { maxFileSizeKb = fileKb; return this; }

    @SuppressWarnings("deprecation")
    public void obtainMediaData(OnQueryDataSourceListener<LocalMedia> call) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] cols = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        try (Cursor c = context.getContentResolver().query(base, cols, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String mime = c.getString(2);
                long size = c.getLong(4);
                if (!gif && mime != null && mime.toLowerCase().contains("gif")) continue;
                if (maxFileSizeKb > 0 && size > maxFileSizeKb * 1024) continue;
                long id = c.getLong(0);
                list.add(new LocalMedia(id, ContentUris.withAppendedId(base, id).toString(), c.getString(1),
                        mime, c.getString(3), size, c.getInt(5), c.getInt(6)));
            }
        } catch (RuntimeException ignored) {
            // no permission or no media provider: nothing readable
        }
        if (call != null) call.onComplete(list);
    }
}
