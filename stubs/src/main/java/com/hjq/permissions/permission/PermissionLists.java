// Stand-in for XXPermissions (com.hjq.permissions), not served by the registry: only what the app calls.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

/** The permissions the app asks for. */
public final class PermissionLists {
    private PermissionLists() {}

    public static IPermission getCameraPermission() {
        return new Simple(Manifest.permission.CAMERA, 0, null);
    }

    /** Before Android 13 this is read-external-storage. */
    public static IPermission getReadMediaImagesPermission() {
        return new Simple("android.permission.READ_MEDIA_IMAGES", 33,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Partial photo access; before Android 14 there is nothing to ask, it counts as held. */
    public static IPermission getReadMediaVisualUserSelectedPermission() {
        return new Simple("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", 34, null);
    }

    public static IPermission getReadExternalStoragePermission() {
        return new Simple(Manifest.permission.READ_EXTERNAL_STORAGE, 0, null);
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new Simple(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0, null);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new Simple(Manifest.permission.ACCESS_FINE_LOCATION, 0, null);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new Simple(Manifest.permission.ACCESS_COARSE_LOCATION, 0, null);
    }

    /** A permission added in API minSdk; on older devices it stands for olderName (or nothing). */
    private static final class Simple implements IPermission {
        private final String name;
        private final int minSdk;
        private final String olderName;

        Simple(String name, int minSdk, String olderName) {
            this.name = name;
            this.minSdk = minSdk;
            this.olderName = olderName;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public String[] getRequestNames() {
            // Only the device's API level picks the name asked for. XXPermissions also weighs the
            // app's target SDK when it decides whether a newer permission applies.
            if (Build.VERSION.SDK_INT >= minSdk) return new String[]{name};
            return olderName == null ? new String[0] : new String[]{olderName};
        }

        @Override
        public boolean isGranted(Context context) {
            for (String n : getRequestNames()) {
                if (ContextCompat.checkSelfPermission(context, n)
                        != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }
}
