// Stand-in for XXPermissions (com.hjq.permissions), not served by the registry: only what the app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * XXPermissions.with(activity).permissions(list).description(d).request(callback): when some
 * permission is missing, asks the description whether to go on, then asks the system (through a
 * headless fragment) between the description's start and end hooks, and reports which
 * permissions are held afterwards.
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionDescription description;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permissions(List<IPermission> list) {
        permissions.addAll(list);
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        final List<IPermission> list = new ArrayList<>(permissions);
        // This stub checks nothing about the request. It does not reject an empty list or
        // permissions missing from the manifest. XXPermissions makes such checks and throws when
        // it runs in debug mode.
        if (isGrantedPermissions(activity, list) || !(activity instanceof FragmentActivity)
                || activity.isFinishing() || activity.isDestroyed()) {
            report(activity, list, callback);
            return;
        }
        Runnable go = () -> {
            if (description != null) description.onRequestPermissionStart(activity, list);
            PermissionFragment.start((FragmentActivity) activity, list, () -> {
                if (description != null) description.onRequestPermissionEnd(activity, list);
                report(activity, list, callback);
            });
        };
        if (description == null) {
            go.run();
        } else {
            description.askWhetherRequestPermission(activity, list, go,
                    () -> report(activity, list, callback));
        }
    }

    private static void report(Context context, List<IPermission> list, OnPermissionCallback cb) {
        List<IPermission> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (IPermission p : list) (p.isGranted(context) ? granted : denied).add(p);
        if (cb != null) cb.onResult(granted, denied);
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> list) {
        for (IPermission p : list) if (!p.isGranted(context)) return false;
        return true;
    }

    /** Older string-based check. */
    public static boolean isGranted(Context context, String... names) {
        for (String n : names) {
            if (ContextCompat.checkSelfPermission(context, n) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings, where permissions can be granted by hand. */
    public static void startPermissionActivity(Context context) {
        // Always the app's details page is opened, whatever was asked. XXPermissions has overloads
        // that pick a settings page fitting the given permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Intent all = new Intent(Settings.ACTION_SETTINGS);
            if (!(context instanceof Activity)) all.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(all);
        }
    }

    /** Headless fragment that asks the system for the permissions and removes itself. */
    public static final class PermissionFragment extends Fragment {
        private String[] names;
        private Runnable onDone;
        private boolean launched;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

        static void start(FragmentActivity activity, List<IPermission> list, Runnable onDone) {
            Set<String> names = new LinkedHashSet<>();
            for (IPermission p : list) {
                for (String n : p.getRequestNames()) names.add(n);
            }
            PermissionFragment f = new PermissionFragment();
            f.names = names.toArray(new String[0]);
            f.onDone = onDone;
            activity.getSupportFragmentManager().beginTransaction().add(f, null)
                    .commitAllowingStateLoss();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (onDone == null) finish(); // recreated by the system without a pending request
        }

        @Override
        public void onResume() {
            super.onResume();
            if (launched || onDone == null) return;
            launched = true;
            if (names.length == 0) finish(); else launcher.launch(names);
        }

        private void finish() {
            Runnable r = onDone;
            onDone = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this)
                        .commitAllowingStateLoss();
            }
            if (r != null) r.run();
        }
    }
}
