// Stand-in for XXPermissions (com.hjq.permissions), not served by the registry: only what the app calls.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** Result of a permission request: every requested permission is in exactly one list. */
public interface OnPermissionCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
