// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar), not served by the registry: only what the app calls.
// A row of numStars (5) star TextViews, ★ filled up to the rating (whole stars) and ☆-grey after it.
// Touching or dragging across the stars sets the rating and reports it, but only on a bar that has an
// OnRatingChangeListener (bars that only show a score stay read-only).
// Note: getRating()/setRating() take a Number, not a float, because the app assigns both Float and Int
// values through Kotlin's `rating = ...` (the real library's float property would reject the Int ones).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int FILLED_COLOR = Color.parseColor("#FFB400");
    private static final int EMPTY_COLOR = Color.parseColor("#DDDDDD");

    private int numStars = 5;
    private float rating;
    private float stepSize = 1f;
    private float minimumStars = 0f;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        buildStars();
    }

    private void buildStars() {
        removeAllViews();
        int pad = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < numStars; i++) {
            TextView star = new TextView(getContext());
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            star.setPadding(pad, 0, pad, 0);
            star.setIncludeFontPadding(false);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        updateStars();
    }

    protected void updateStars() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView star = (TextView) getChildAt(i);
            boolean filled = i + 0.5f <= rating;
            star.setText(filled ? "\u2605" : "\u2606");
            star.setTextColor(filled ? FILLED_COLOR : EMPTY_COLOR);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) return;
        this.numStars = numStars;
        if (rating > numStars) rating = numStars;
        buildStars();
    }

    public Number getRating() {
        return rating;
    }

    public void setRating(Number rating) {
        setRating(rating == null ? 0f : rating.floatValue(), false);
    }

    protected void setRating(float value, boolean fromUser) {
        float r = Math.max(minimumStars, Math.min(numStars, value));
        if (stepSize > 0) r = Math.round(r / stepSize) * stepSize;
        if (r == rating && getChildCount() == numStars) {
            updateStars();
            return;
        }
        rating = r;
        updateStars();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public float getMinimumStars() {
        return minimumStars;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = minimumStars;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || !isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                float x = event.getX();
                int stars = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    if (x >= getChildAt(i).getLeft()) stars = i + 1;
                }
                setRating(Math.max(1, stars), true);
                return true;
            default:
                return true;
        }
    }
}
