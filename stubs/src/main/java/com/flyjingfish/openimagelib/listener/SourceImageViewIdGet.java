// Stand-in for OpenImageLib's SourceImageViewIdGet (not served by the registry): gives, per list item,
// the id of the view the viewer opens from (0 = none).
package com.flyjingfish.openimagelib.listener;

public interface SourceImageViewIdGet<T> {
    int getImageViewId(T data, int position);
}
