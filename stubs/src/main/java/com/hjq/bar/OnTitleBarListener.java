// Stand-in for TitleBar (com.hjq.bar), not served by the registry: only what the app calls.
package com.hjq.bar;

/** Clicks on a TitleBar's parts; override the ones needed. */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {}

    default void onTitleClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
