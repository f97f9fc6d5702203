/*
 * Hosts a React Native screen inside a title-bar activity. onCreate runs initData, which calls the
 * onPrepareData hook, and then initReactView, which installs a fresh ReactRootView as the content.
 * loadBundle fetches the cached BundleStruct for getBundleId and hands it to BundleFacade with
 * this activity as listener. onLoadSuccess and onLoadFail act only when the reported key equals
 * the bundle id as text. Subclasses override getBundleId, getBundleExtras and handleLoadFailure,
 * while lifecycle callbacks report enter and leave to QzoneReactManager and onResume can restart
 * the React application.
 */
package com.syteria.react.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.UiThreadUtil;
import com.syteria.app.QZoneAppInterface;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.QzoneReactBundleDownload;
import com.syteria.react.QzoneReactManager;
import com.syteria.react.common.Broadcaster;
import com.syteria.util.QZLog;
import com.tencent.bitapp.BitAppAbilityUtils;
import com.tencent.bitapp.bundle.BundleFacade;
import com.tencent.bitapp.bundle.BundleStruct;
import com.tencent.bitapp.bundle.BundleStructCache;
import com.tencent.bitapp.bundle.IBundleListener;
import com.tencent.bitapp.manager.BitAppInstanceManager;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

import unnamed.ActivityCallbackTask;
import unnamed.ActivityFocusTask;

public class QzoneBaseRNActivity extends QZoneTitleBarActivity implements IBundleListener,
        BitAppInstanceManager.LoadBundleCallBack {
    /**
     * Root view created in initReactView, detached from BitAppInstanceManager in onDestroy and
     * restarted in onResume.
     */
    private ReactRootView reactRootView;
    /**
     * Written only through the static setter; onResume refreshes only while it is true, and
     * nothing in this class clears it.
     */
    private boolean resumeRefreshPending;

    public QzoneBaseRNActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // Accessors for the helper tasks in the unnamed package.
    public static ReactRootView getReactRootView(QzoneBaseRNActivity activity) {
        return activity.reactRootView;
    }

    /**
     * Stores the flag and returns the same value, so the call can be used as an expression.
     */
    public static boolean setResumeRefreshPending(QzoneBaseRNActivity activity, boolean resumeRefreshPending) {
        activity.resumeRefreshPending = resumeRefreshPending;
        return resumeRefreshPending;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Obtains the manager singleton before any data or view setup.
        QzoneReactManager.get();
        // initData runs before the view is built, so subclass fields such as launch parameters are
        // set before a later bundle start reads them.
        initData();
        initReactView();
    }

    protected void initReactView() {
        // Unregisters the most recently registered broadcast receiver, if any, before the new root
        // view is made.
        Broadcaster.getInstance().unregisterLatest();
        this.reactRootView = new ReactRootView(this);
        setContentView(this.reactRootView);
    }

    protected void initData() {
        onPrepareData();
    }

    protected void onPrepareData() {
    }

    /**
     * Default id 0; subclasses return their own. The id as a decimal string is the key checked in
     * the load callbacks and the module name started in onResume.
     */
    public int getBundleId() {
        return 0;
    }

    public Bundle getBundleExtras() {
        return null;
    }

    protected void handleLoadFailure(String str, int i) {
    }

    public void loadBundle() {
        // Looks up the bundle description by numeric id in the shared cache.
        BundleStruct bundleStruct = BundleStructCache.INSTANCE.get(getBundleId());
        // In debug mode the version is forced to Integer.MAX_VALUE and the download URL is rebuilt
        // from the id, so id 23 gives getBundleUrl("23").
        if (QzoneReactManager.get().isDebug()) {
            bundleStruct.module_version = Integer.MAX_VALUE;
            bundleStruct.download_url = QzoneReactBundleDownload.getBundleUrl(String.valueOf(getBundleId()));
        }
        // The listener goes through a WeakReference, so this reference alone does not keep the
        // activity reachable.
        BundleFacade.loadBundle(bundleStruct, new WeakReference<>(this));
        // The loaded flag is set as soon as the load is requested, before any success callback.
        QZoneAppInterface.isReactLoaded = true;
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            UiThreadUtil.assertOnUiThread();
            // Gaining focus posts ActivityFocusTask; losing focus does nothing extra.
            UiThreadUtil.runOnUiThread(new ActivityFocusTask(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leave is reported here as well as in onPause.
        QzoneReactManager.get().leave(this);
        QzoneReactManager.get().onActivityDestroy();
        Broadcaster.getInstance().unregisterLatest();
        // The root view is detached from the shared instance manager after the manager and
        // receiver cleanup.
        BitAppInstanceManager.getInstance().detachRootView(this.reactRootView);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        QzoneReactManager.get().onActivityResult(i, i2, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BitAppAbilityUtils.onActivityPause();
        QzoneReactManager.get().leave(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BitAppAbilityUtils.onActivityResume();
        QzoneReactManager.get().enter(this);
        if (this.resumeRefreshPending && QzoneReactManager.get().needRefreshDuringResume(this)) {
            try {
                QZLog.i("ReactSpeedMonitor", "[RN]QzoneBaseRNActivity resume:" + System.currentTimeMillis());
                // Attaching is switched off only for this restart; the finally block switches it
                // back on even if startReactApplication throws.
                BitAppInstanceManager.getInstance().setNeedAttachView(false);
                // Starts the module named by the bundle id as text, for example "23", with the
                // subclass extras as initial properties.
                this.reactRootView.startReactApplication(BitAppInstanceManager.getInstance(), String.valueOf(getBundleId()), getBundleExtras());
                QZoneAppInterface.isReactLoaded = true;
            } catch (Exception e) {
                // Only a fixed message is logged; the exception itself is not recorded.
                QZLog.e("QzoneBaseRNActivity", "onResume error.");
            } finally {
                BitAppInstanceManager.getInstance().setNeedAttachView(true);
            }
        }
    }

    /**
     * The progress callbacks below do nothing in this class.
     */
    @Override
    public void onLoadingCache(String str) {
    }

    @Override
    public void onLoadingFile(String str) {
    }

    @Override
    public void onLoadingModules(String str) {
    }

    @Override
    public void onCombinBundle(String str) {
    }

    @Override
    public void onLoadSuccess(String str, com.tencent.bitapp.bundle.Bundle bundle) {
        String valueOf = String.valueOf(getBundleId());
        // Acts only when the key matches: with bundle id 23, key "23" is accepted and any other
        // key is logged and ignored.
        if (!TextUtils.isEmpty(valueOf) && valueOf.equals(str)) {
            BitAppInstanceManager instance = BitAppInstanceManager.getInstance();
            if (instance != null) {
                // Hands the bundle to the instance manager with this activity as the load
                // callback, which later arrives in callBack.
                instance.loadBundle(bundle, this, false);
                QZLog.i("QzoneBaseRNActivity", "[RN]load busi bundle, bundleName: " + valueOf);
            }
        } else {
            QZLog.w("QzoneBaseRNActivity", "[RN]Ingore onLoadSuccess, because bundleName: " + valueOf + " isn't same as rkey: " + str);
        }
    }

    @Override
    public void onLoadFail(String str, int i) {
        String valueOf = String.valueOf(getBundleId());
        // Mismatched keys are logged and dropped, so only this screen's own failure reaches
        // handleLoadFailure.
        if (TextUtils.isEmpty(valueOf) || !valueOf.equals(str)) {
            QZLog.e("QzoneBaseRNActivity", "[RN]Ingore onLoadFail, because bundleName: " + valueOf + " isn't same as rkey: " + str);
            return;
        }
        QZLog.e("QzoneBaseRNActivity", "[RN]load file fail");
        handleLoadFailure(str, i);
    }

    @Override
    public void callBack() {
        // Runs ActivityCallbackTask on the UI thread.
        runOnUiThread(new ActivityCallbackTask(this));
    }
}
