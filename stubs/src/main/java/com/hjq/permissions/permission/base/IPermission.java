// Stand-in for XXPermissions (com.hjq.permissions), not served by the registry: only what the app calls.
package com.hjq.permissions.permission.base;

import android.content.Context;

/** One runtime permission. */
public interface IPermission {
    /** The manifest name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    /** The system permissions to ask for on this device (empty: nothing to ask, always held). */
    String[] getRequestNames();

    /** Whether the app holds it. */
    boolean isGranted(Context context);
}
