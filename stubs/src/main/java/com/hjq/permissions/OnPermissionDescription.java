// Stand-in for XXPermissions (com.hjq.permissions), not served by the registry: only what the app calls.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** Hooks around the system permission request, e.g. to explain why it is asked. */
public interface OnPermissionDescription {
    /** Called first; run continueRequestRunnable to ask the system, or breakRequestRunnable not to. */
    void askWhetherRequestPermission(Activity activity, List<IPermission> requestList,
                                     Runnable continueRequestRunnable, Runnable breakRequestRunnable);

    /** The system dialog is about to show. */
    void onRequestPermissionStart(Activity activity, List<IPermission> requestList);

    /** The system dialog is gone; the callback follows. */
    void onRequestPermissionEnd(Activity activity, List<IPermission> requestList);
}
