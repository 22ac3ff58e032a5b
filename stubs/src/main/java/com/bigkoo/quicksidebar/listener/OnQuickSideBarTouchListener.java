// Stand-in for QuickSideBar (com.bigkoo.quicksidebar), not served by the registry: only what the app calls.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
