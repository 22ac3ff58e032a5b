// Stand-in for OpenImageLib's OpenImageUrl (not served by the registry): what a list item given to
// OpenImage.setImageUrlList must provide.
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

public interface OpenImageUrl {
    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();

    MediaType getType();
}
