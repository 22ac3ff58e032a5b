// Stand-in for ShapeView (com.hjq.shape), not served by the registry: only what the app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import androidx.annotation.Nullable;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * RadioGroup whose background can be restyled in code through getShapeDrawableBuilder().
 */
public class ShapeRadioGroup extends RadioGroup {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeRadioGroup(Context context) {
        super(context);
    }

    public ShapeRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** RadioGroup has no style constructor; defStyleAttr is ignored. */
    public ShapeRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
