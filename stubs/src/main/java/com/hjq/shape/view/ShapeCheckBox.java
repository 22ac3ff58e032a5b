// Stand-in for ShapeView (com.hjq.shape), not served by the registry: only what the app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * AppCompatCheckBox whose background can be restyled in code through getShapeDrawableBuilder().
 */
public class ShapeCheckBox extends AppCompatCheckBox {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
