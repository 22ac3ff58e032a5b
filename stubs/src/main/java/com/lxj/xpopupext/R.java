// Stand-in for XPopupExt (com.lxj.xpopupext), not served by the registry: only what the app calls.
package com.lxj.xpopupext;

import android.view.View;

/** Ids of the pickers' buttons (set in code; not resource ids, so not compile-time constants). */
public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int btnCancel = View.generateViewId();
        public static final int btnConfirm = View.generateViewId();
    }
}
