// Stand-in for PictureSelector v3's com.luck.picture.lib.config.SelectMimeType (PictureSelector is not
// served by the registry): the media-type selector constants.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() { return TYPE_IMAGE; }
}
