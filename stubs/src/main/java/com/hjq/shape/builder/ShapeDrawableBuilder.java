// Stand-in for ShapeView (com.hjq.shape), not served by the registry: only what the app calls.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.drawable.ShapeGradientOrientation;

/**
 * Background of a Shape* view: solid colour or gradient, stroke and corner radii, kept between
 * calls; intoBackground() sets it on the view as a GradientDrawable.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor = Color.TRANSPARENT;
    private int[] gradientColors;
    private ShapeGradientOrientation orientation = ShapeGradientOrientation.START_TO_END;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeSize;
    // top-left, top-right, bottom-right, bottom-left
    private final float[] radii = new float[4];

    /**
     * No shape attributes are read from XML here. Only a plain ColorDrawable background already on
     * the view becomes the starting fill, while ShapeView's builder takes its values from the
     * view's shape attributes.
     */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable bg = view.getBackground();
        if (bg instanceof ColorDrawable) solidColor = ((ColorDrawable) bg).getColor();
    }

    /** Solid fill; drops any gradient. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        return setSolidGradientColors(new int[]{startColor, endColor});
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int centerColor, int endColor) {
        return setSolidGradientColors(new int[]{startColor, centerColor, endColor});
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        gradientColors = colors == null ? null : colors.clone();
        return this;
    }

    public int[] getSolidGradientColors() {
        return gradientColors;
    }

    public ShapeGradientOrientation getSolidGradientOrientation() {
        return orientation;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Stroke width in px. */
    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    /** All four corner radii, in px. */
    public ShapeDrawableBuilder setRadius(float radius) {
        radii[0] = radii[1] = radii[2] = radii[3] = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        radii[0] = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        radii[1] = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomRightRadius(float radius) {
        radii[2] = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomLeftRadius(float radius) {
        radii[3] = radius;
        return this;
    }

    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        if (gradientColors != null && gradientColors.length >= 2) {
            d.setOrientation(orientation.getOrientation());
            d.setColors(gradientColors);
        } else {
            d.setColor(gradientColors != null && gradientColors.length == 1
                    ? gradientColors[0] : solidColor);
        }
        if (strokeSize > 0) d.setStroke(strokeSize, strokeColor);
        d.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]});
        return d;
    }

    /**
     * A single plain GradientDrawable is set, with no pressed, checked, selected or disabled
     * variants. ShapeView builds its own drawable and a state list when state colours are given.
     */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
