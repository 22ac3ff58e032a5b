// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.enums;

/** Side a drawer opens from (Left/Right), or preferred side of an attached popup (Top/Bottom). */
public enum PopupPosition { Left, Right, Top, Bottom }
