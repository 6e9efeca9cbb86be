/*
 * Loads the permissions the app's own package requests into declaredPermissions, using the
 * application context's PackageManager, once when the class is first used. It also provides
 * PermissionActivity, an API 23 and later activity that reads that list. Because the lookup runs
 * in the static initializer, AppContextHolder.context must already be set before anything touches
 * this class.
 */
package com.jalrevo.module.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import appcontext.AppContextHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class PermissionUtils {

    /**
     * Fixed-size list backed by the package's requested-permissions array, or an immutable empty
     * list when the package lookup fails; neither can be added to.
     */
    public static final List<String> declaredPermissions;

    static {
        // Reading the list makes sure ActivityStack is initialised first
        LinkedList<Activity> activities = ActivityStack.activities;
        Context context = AppContextHolder.context;
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        List<String> permissions;
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in on the returned
            // PackageInfo.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            permissions = Arrays.asList(packageInfo.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            permissions = Collections.emptyList();
        }
        declaredPermissions = permissions;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static class PermissionActivity extends Activity {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            List<String> permissions = declaredPermissions;
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> declared = declaredPermissions;
            throw new NullPointerException();
        }
    }

}
