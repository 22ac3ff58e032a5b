// Stand-in for ShapeView (com.hjq.shape), not served by the registry: only what the app calls.
package com.hjq.shape.builder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/** Text colour of a Shape* text view: plain colour or a left-to-right gradient. */
public class TextColorBuilder {
    private final TextView view;
    private int textColor;
    private int[] gradientColors;

    public TextColorBuilder(TextView view) {
        this.view = view;
        textColor = view.getCurrentTextColor();
    }

    /** Plain colour; drops any gradient. */
    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        gradientColors = null;
        return this;
    }

    public TextColorBuilder setTextGradientColors(int startColor, int endColor) {
        return setTextGradientColors(new int[]{startColor, endColor});
    }

    public TextColorBuilder setTextGradientColors(int[] colors) {
        gradientColors = colors == null ? null : colors.clone();
        return this;
    }

    public void intoTextColor() {
        if (gradientColors == null || gradientColors.length < 2) {
            view.getPaint().setShader(null);
            view.setTextColor(textColor);
        } else {
            updateGradient();
        }
        view.invalidate();
    }

    /** Re-spans the gradient over the view's current width (call when the size changes). */
    public void updateGradient() {
        if (gradientColors == null || gradientColors.length < 2) return;
        int w = view.getWidth();
        if (w <= 0) w = (int) view.getPaint().measureText(String.valueOf(view.getText()));
        view.getPaint().setShader(new LinearGradient(0, 0, Math.max(1, w), 0, gradientColors,
                null, Shader.TileMode.CLAMP));
    }
}
