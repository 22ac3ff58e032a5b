// Stand-in for QuickSideBarView (com.bigkoo.quicksidebar), not served by the registry: only what the app calls.
// A vertical strip of letters (A-Z and #). Touching or dragging over it highlights the letter under the
// finger and reports it (letter, index, y) to the listener, plus touching true/false.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuickSideBarView extends View {
    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private List<String> letters = new ArrayList<>(Arrays.asList(DEFAULT_LETTERS));
    private OnQuickSideBarTouchListener listener;
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub the AttributeSet goes only to View, so text colours and size are always the
     * values coded below; the library's QuickSideBarView reads them from its sidebar XML
     * attributes.
     */
    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<>() : letters;
        choose = -1;
        invalidate();
    }

    /**
     * Rows here split the padded height evenly, e.g. 540 px over 27 letters gives 20 px each; the
     * library instead takes a row height from its attributes.
     */
    private float itemHeight() {
        int n = letters.size();
        return n == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) n;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (24 * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) (letters.size() * 16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        paint.setTextSize(Math.min(12 * density, item * 0.8f));
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#00A5E3") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            float baseline = getPaddingTop() + item * i + item / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), cx, baseline, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float y = event.getY();
        float item = itemHeight();
        int index = item <= 0 ? -1 : (int) ((y - getPaddingTop()) / item);
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (listener != null) listener.onLetterTouching(false);
                invalidate();
                break;
            default:
                if (action == MotionEvent.ACTION_DOWN && listener != null) listener.onLetterTouching(true);
                if (index != choose && !letters.isEmpty()) {
                    choose = index;
                    if (listener != null) listener.onLetterChanged(letters.get(index), index, item * index + getPaddingTop());
                    invalidate();
                }
                break;
        }
        return true;
    }
}
