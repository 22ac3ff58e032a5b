// Stand-in for ShapeView (com.hjq.shape), not served by the registry: only what the app calls.
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;

/** Direction of a shape's gradient fill (start/end as in left-to-right layouts). */
public enum ShapeGradientOrientation {
    LEFT_TO_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
    TOP_TO_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
    START_TO_END(GradientDrawable.Orientation.LEFT_RIGHT),
    BOTTOM_START_TO_TOP_END(GradientDrawable.Orientation.BL_TR);

    private final GradientDrawable.Orientation orientation;

    ShapeGradientOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }
}
