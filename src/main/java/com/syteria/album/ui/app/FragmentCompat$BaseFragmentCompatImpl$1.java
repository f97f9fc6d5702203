package com.syteria.album.ui.app;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import unnamed.BaseFragmentCompatImpl;

/**
 * Answers a permission request where the SDK has no runtime permissions: each permission is
 * reported with the grant state the package manager holds for it.
 */
public class FragmentCompat$BaseFragmentCompatImpl$1 implements Runnable {
    final BaseFragmentCompatImpl impl;
    final String[] permissions;
    final Fragment fragment;
    final int requestCode;

    public FragmentCompat$BaseFragmentCompatImpl$1(BaseFragmentCompatImpl impl, String[] permissions, Fragment fragment, int requestCode) {
        this.impl = impl;
        this.permissions = permissions;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] grantResults = new int[permissions.length];
        Context context = fragment.getActivity();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            for (int i = 0; i < permissions.length; i++) {
                grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
            }
        } else {
            for (int i = 0; i < permissions.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
