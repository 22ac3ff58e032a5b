/*
 * Describes one quick-entry shortcut: an icon resource id, a label and an action string. All three
 * are final and set once in the constructor, so an instance cannot change after creation. Each
 * ACTION constant's value equals its own name, so getAction() can be matched against them with
 * equals.
 */
package com.dalrolix.app.model;

public class QuickEnter {


    public static final String ACTION_GO_HOME = "ACTION_GO_HOME";
    public static final String ACTION_PRODUCT_CLASS = "ACTION_PRODUCT_CLASS";
    public static final String ACTION_SEARCH = "ACTION_SEARCH";
    public static final String ACTION_PERSONAL_CENTER = "ACTION_PERSONAL_CENTER";
    public static final String ACTION_HISTORY = "ACTION_HISTORY";
    public static final String ACTION_MY_COLLECTION = "ACTION_MY_COLLECTION";
    public static final String ACTION_SHARE = "ACTION_SHARE";

    private final int iconResourceId;
    private final String displayName;
    private final String action;

    public QuickEnter(int iconResourceId, String displayName, String action) {
        this.iconResourceId = iconResourceId;
        this.displayName = displayName;
        this.action = action;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAction() {
        return action;
    }
}
