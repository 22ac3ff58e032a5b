// Stand-in for IndicatorView (com.ljx.view), not served by the registry: only what the app calls.
// A row of dots, one per page of the linked ViewPager2, the current one highlighted and wider; it follows
// the pager's scrolling.
package com.ljx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private ViewPager2 viewPager2;
    private int position;
    private float offset;
    private int normalColor = Color.parseColor("#DDDDDD");
    private int selectedColor = Color.parseColor("#00A5E3");

    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
            position = pos;
            offset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int pos) {
            position = pos;
            offset = 0f;
            invalidate();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setupWithViewPager2(ViewPager2 viewPager2) {
        if (this.viewPager2 != null) this.viewPager2.unregisterOnPageChangeCallback(callback);
        this.viewPager2 = viewPager2;
        if (viewPager2 != null) {
            viewPager2.registerOnPageChangeCallback(callback);
            position = viewPager2.getCurrentItem();
        }
        requestLayout();
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorColor(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
        return this;
    }

    private int pageCount() {
        if (viewPager2 == null) return 0;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private float dot() {
        return 6 * density;
    }

    private float gap() {
        return 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(1, pageCount());
        int w = (int) (count * dot() + (count - 1) * gap() + dot()) + getPaddingLeft() + getPaddingRight();
        int h = (int) dot() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count <= 1) return;
        float d = dot();
        float total = count * d + (count - 1) * gap() + d;
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - d) / 2f;
        for (int i = 0; i < count; i++) {
            float extra = i == position ? d * (1 - offset) : (i == position + 1 ? d * offset : 0f);
            rect.set(x, top, x + d + extra, top + d);
            paint.setColor(extra > d / 2 ? selectedColor : normalColor);
            canvas.drawRoundRect(rect, d / 2, d / 2, paint);
            x += d + extra + gap();
        }
    }
}
