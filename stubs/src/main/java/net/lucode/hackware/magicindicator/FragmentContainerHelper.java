// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator), not served by
// the registry: only what the app calls. Drives attached indicators when there is no pager: a selected
// index is reported to each as scroll-to-that-page, selected, then idle.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator... magicIndicators) {
        if (magicIndicators != null) {
            for (MagicIndicator m : magicIndicators) attachMagicIndicator(m);
        }
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        if (magicIndicator != null && !indicators.contains(magicIndicator)) indicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        lastSelectedIndex = selectedIndex;
        for (MagicIndicator m : indicators) {
            m.onPageScrolled(selectedIndex, 0f, 0);
            m.onPageSelected(selectedIndex);
            m.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public int getSelectedIndex() {
        return lastSelectedIndex;
    }
}
