// Stand-in for XXPermissions (com.hjq.permissions), not served by the registry: only what the app calls.
package com.hjq.permissions;

/** Permission names of the older string-based API. */
public final class Permission {
    private Permission() {}

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
}
