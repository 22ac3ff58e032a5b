// Stand-in for Pager2_Transformers' Pager2_GateTransformer (not served by the registry): a ViewPager2
// page transformer that swings pages like the two leaves of a gate, each hinged at its outer edge.
package com.codeboy.pager2_transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class Pager2_GateTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // keep the page in place; the rotation alone shows the movement
        page.setTranslationX(-position * page.getWidth());
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f);
        page.setPivotY(page.getHeight() / 2f);
        if (position < 0) { // leaving to the left: hinge on the left edge
            page.setPivotX(0f);
            page.setRotationY(90f * -position);
        } else { // coming from the right: hinge on the right edge
            page.setPivotX(page.getWidth());
            page.setRotationY(-90f * position);
        }
    }
}
