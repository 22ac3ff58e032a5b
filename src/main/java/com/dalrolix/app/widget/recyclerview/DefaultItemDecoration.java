/*
 * getItemOffsets reserves the gaps, and onDraw paints rectangles into those same gaps for each
 * visible child. Both use state.getItemCount() to find the last item, which gets no gap.
 */
package com.dalrolix.app.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of dividerWidth to the right of and dividerHeight below every item except the
 * last, and fills the gaps with color (0 or transparent draws nothing).
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In pixels; 0 leaves no right gap and skips drawing it.
     */
    private final int dividerWidth;
    private final int dividerHeight;
    /**
     * The colour is set once in the constructor, and its alpha decides in onDraw whether anything
     * is drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultItemDecoration(@ColorInt int color, int dividerWidth, int dividerHeight) {
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // NO_POSITION occurs for views being removed or animated, and these still receive the gap.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 5 items, positions 0 to 3 get the gap and 4 gets none. With 1 item, nothing gets a
        // gap.
        if (position == RecyclerView.NO_POSITION || position < count - 1) {
            outRect.set(0, 0, dividerWidth, dividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Checks the alpha of the constructor's colour, so a transparent colour skips the loop
        // entirely.
        if (paint.getAlpha() == 0) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Unlike the offsets, children without a position are skipped when drawing.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            if (dividerWidth > 0) {
                // Vertical strip in the right gap, as tall as the child.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom(), paint);
            }
            if (dividerHeight > 0) {
                // Widened by dividerWidth so the corner where the two strips meet is filled. For
                // example, a child spanning 0 to 100 with a width of 10 gives a strip from 0 to
                // 110.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + dividerWidth, child.getBottom() + dividerHeight, paint);
            }
        }
    }
}
