// Stand-in for SimpleRatingBar's RotationRatingBar (com.willy.ratingbar), not served by the registry: only what the app calls.
// A BaseRatingBar whose newly filled stars give a short spin when the user changes the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RotationRatingBar extends BaseRatingBar {
    private float shownRating;

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setRating(float value, boolean fromUser) {
        super.setRating(value, fromUser);
        float now = getRating().floatValue();
        if (fromUser && now > shownRating) {
            for (int i = (int) shownRating; i < (int) now && i < getChildCount(); i++) {
                View star = getChildAt(i);
                star.setRotation(-90f);
                star.animate().rotation(0f).setDuration(200).start();
            }
        }
        shownRating = now;
    }
}
