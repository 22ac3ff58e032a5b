// Stand-in for ShapeView (com.hjq.shape), not served by the registry: only what the app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * AppCompatRadioButton whose background can be restyled in code through getShapeDrawableBuilder().
 */
public class ShapeRadioButton extends AppCompatRadioButton {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeRadioButton(Context context) {
        super(context);
    }

    public ShapeRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
