// Stand-in for uCrop's com.yalantis.ucrop.decoration.GridSpacingItemDecoration (the library is not served by the
// registry): the same grid spacing as PictureSelector's, under the name that part of the app imports.
package com.yalantis.ucrop.decoration;

public class GridSpacingItemDecoration extends com.luck.picture.lib.decoration.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
