// Stand-in for PictureSelector v3's com.luck.picture.lib.entity.LocalMedia (PictureSelector is not
// served by the registry): one picked or captured image. Parcelable, because pickers return it in
// Intent extras ("result"). path is a content:// uri string, as PictureSelector gives on Android Q+.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LocalMedia implements Parcelable {

    private long id;
    private String path;
    private String realPath;
    private String mimeType;
    private String fileName;
    private long size;
    private int width;
    private int height;
    private String customData;

    public LocalMedia() { }

    public LocalMedia(long id, String path, String realPath, String mimeType, String fileName,
                      long size, int width, int height) {
        this.id = id;
        this.path = path;
        this.realPath = realPath;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        realPath = in.readString();
        mimeType = in.readString();
        fileName = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        customData = in.readString();
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    /** No compression, crop or sandbox copy is made here, so the original path is the one to use. */
    public String getAvailablePath() { return TextUtils.isEmpty(path) ? realPath : path; }

    public String getFileName() { return fileName; }
    public long getSize() { return size; }

    public String getCustomData() { return customData; }
    public void setCustomData(String customData) { this.customData = customData; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(mimeType);
        dest.writeString(fileName);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(customData);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override public LocalMedia createFromParcel(Parcel in) { return new LocalMedia(in); }
        @Override public LocalMedia[] newArray(int size) { return new LocalMedia[size]; }
    };
}
