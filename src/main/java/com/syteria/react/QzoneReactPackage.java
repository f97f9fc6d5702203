/*
 * Extends the stock React Native package with app-specific native modules and two extra view
 * managers. createNativeModules stores the stock modules, the app modules and the shared React
 * context in static fields. As a result, the static refreshActivity and the instance dispatch
 * methods reach the modules of the most recent build, whichever package object calls them.
 * refreshActivity resumes the shared context with a new activity and hands that activity to each
 * app module, while dispatchActivityResult and dispatchDestroy forward callbacks to each app
 * module that extends QzoneReactBaseModule.
 */
package com.syteria.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactActionModule;
import com.syteria.react.module.QzoneReactBaseModule;
import com.syteria.react.module.QzoneReactBeaconModule;
import com.syteria.react.module.QzoneReactDataModule;
import com.syteria.react.module.QzoneReactDialogModule;
import com.syteria.react.module.QzoneReactLogModule;
import com.syteria.react.module.QzoneReactMainModule;
import com.syteria.react.module.QzoneReactNetworkingModule;
import com.syteria.react.module.QzoneReactTitleBarModule;
import com.syteria.react.module.QzoneReactToastModule;
import com.syteria.react.module.QzoneReactWebModule;
import com.syteria.react.ui.swipe.SwipeRefreshLayoutManager;
import com.syteria.react.ui.text.QzoneReactTextViewManager;
import com.syteria.util.QZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

public class QzoneReactPackage extends MainReactPackage {
    /**
     * Replaced on each createNativeModules call; because it is built by Arrays.asList, its size is
     * fixed.
     */
    public static List nativeModules;
    public static List baseNativeModules;
    /**
     * Set together with baseNativeModules, which refreshActivity relies on when that list is
     * non-empty.
     */
    private static ReactApplicationContext baseContext;
    /**
     * Both stay null when the no-argument constructor is used, and the bundle stays null with the
     * one-argument one; they are passed as they are to the modules that take them.
     */
    private Bundle bundle;
    private Activity activity;

    public QzoneReactPackage(Activity activity, Bundle bundle) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.bundle = bundle;
        this.activity = activity;
    }

    public QzoneReactPackage() {

    }

    public QzoneReactPackage(Activity activity) {
        this(activity, (Bundle) null);
    }

    @Override
    public List createNativeModules(ReactApplicationContext context) {
        // Stock modules come first in the returned list and app modules after them.
        baseNativeModules = super.createNativeModules(context);
        baseContext = context;
        // The copy keeps baseNativeModules holding only stock modules once the app modules are
        // appended.
        ArrayList modules = new ArrayList(baseNativeModules);
        // Ten modules: all except the log, networking and beacon modules get this package's
        // activity, and only the main module also gets the bundle.
        nativeModules = Arrays.asList(new NativeModule[]{new QzoneReactLogModule(context), new QzoneReactMainModule(context, this.activity, this.bundle), new QzoneReactTitleBarModule(context, this.activity), new QzoneReactActionModule(context, this.activity), new QzoneReactDataModule(context, this.activity), new QzoneReactNetworkingModule(context), new QzoneReactToastModule(context, this.activity), new QzoneReactWebModule(context, this.activity), new QzoneReactDialogModule(context, this.activity), new QzoneReactBeaconModule(context)});
        modules.addAll(nativeModules);
        return modules;
    }

    @Override
    public List createViewManagers(ReactApplicationContext context) {
        List baseManagers = super.createViewManagers(context);
        // Same copy-then-append pattern; these manager objects are separate from the ones
        // QzoneReactManager creates for preloading.
        ArrayList managers = new ArrayList(baseManagers);
        managers.add(new SwipeRefreshLayoutManager());
        managers.add(new QzoneReactTextViewManager());
        return managers;
    }

    public static void refreshActivity(Activity activity) {
        int index;
        // RN 0.20.1's base modules read the activity from the context they share, which onResume sets.
        if (baseNativeModules != null && baseNativeModules.size() > 0 && activity != null) {
            baseContext.onResume(activity);
        }

        // Each app module is cast to QzoneReactBaseModule; if the cast or the refresh throws, the
        // catch logs it and the loop goes on with the remaining modules.
        if (nativeModules != null && nativeModules.size() != 0) {
            for (index = 0; index < nativeModules.size(); ++index) {
                try {
                    ((QzoneReactBaseModule) nativeModules.get(index)).doRefreshContext(activity);
                } catch (Exception e) {
                    QZLog.e("QzoneReactPackage", "doRefreshContext error");
                }
            }
        }

    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        QZLog.d("QzoneReactPackage", 4, "invoke package : onActivityResult");
        // Unlike refreshActivity, this checks the type with instanceof, so modules of other types
        // are skipped without an error.
        if (nativeModules != null && nativeModules.size() > 0) {
            Iterator iterator = nativeModules.iterator();

            while (iterator.hasNext()) {
                Object module = iterator.next();
                if (module instanceof QzoneReactBaseModule) {
                    ((QzoneReactBaseModule) module).onActivityResult(requestCode, resultCode, data);
                }
            }
        }

    }

    public void dispatchDestroy() {
        QZLog.d("QzoneReactPackage", 4, "invoke package : onDestroy");
        // Each base module gets onDestroy; the static lists and context are left as they are.
        if (nativeModules != null && nativeModules.size() > 0) {
            Iterator iterator = nativeModules.iterator();

            while (iterator.hasNext()) {
                Object module = iterator.next();
                if (module instanceof QzoneReactBaseModule) {
                    ((QzoneReactBaseModule) module).onDestroy();
                }
            }
        }

    }
}
