// Stand-in for ShapeView (com.hjq.shape), not served by the registry: only what the app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * FrameLayout whose background can be restyled in code through getShapeDrawableBuilder().
 */
public class ShapeFrameLayout extends FrameLayout {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
