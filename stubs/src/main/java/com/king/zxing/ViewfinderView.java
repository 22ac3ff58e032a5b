// Stand-in for ZXingLite's ViewfinderView (com.king.zxing), not served by the registry: only what the app
// calls (the view type). Dims the preview around a centred square frame (70 % of the shorter side) with
// coloured corners, like a scanner viewfinder; it does no scanning itself.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float size = Math.min(w, h) * 0.7f;
        float l = (w - size) / 2f, t = (h - size) / 2f, r = l + size, b = t + size;
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, t, paint);
        canvas.drawRect(0, b, w, h, paint);
        canvas.drawRect(0, t, l, b, paint);
        canvas.drawRect(r, t, w, b, paint);
        paint.setColor(Color.parseColor("#1FB3E2"));
        float len = 16 * density, th = 4 * density;
        canvas.drawRect(l, t, l + len, t + th, paint);
        canvas.drawRect(l, t, l + th, t + len, paint);
        canvas.drawRect(r - len, t, r, t + th, paint);
        canvas.drawRect(r - th, t, r, t + len, paint);
        canvas.drawRect(l, b - th, l + len, b, paint);
        canvas.drawRect(l, b - len, l + th, b, paint);
        canvas.drawRect(r - len, b - th, r, b, paint);
        canvas.drawRect(r - th, b - len, r, b, paint);
    }
}
