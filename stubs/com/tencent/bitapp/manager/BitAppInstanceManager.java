// Stand-in for the host app (com.tencent.bitapp.manager.BitAppInstanceManager): the host's React Native instance manager; the runtime is not here, so it makes no React context.
package com.tencent.bitapp.manager;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.ViewManager;
import com.tencent.bitapp.bundle.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BitAppInstanceManager extends ReactInstanceManager {

    /** Told when a bundle given to loadBundle is in place. */
    public interface LoadBundleCallBack {
        void callBack();
    }

    private static final BitAppInstanceManager INSTANCE = new BitAppInstanceManager();
    private static IPackageFactory sPackageFactory;
    private boolean mNeedAttachView = true;

    public static BitAppInstanceManager getInstance() {
        return INSTANCE;
    }

    public static void setPackageFactroy(IPackageFactory factory) {
        sPackageFactory = factory;
    }

    public void setNeedAttachView(boolean need) {
        mNeedAttachView = need;
    }

    /** Runs bundle; there is no runtime here, so callback is never told. */
    public void loadBundle(Bundle bundle, LoadBundleCallBack callback, boolean preload) {
    }

    @Override
    public DevSupportManager getDevSupportManager() {
        return null;
    }

    @Override
    public void createReactContextInBackground() {
    }

    @Override
    public boolean hasStartedCreatingInitialContext() {
        return false;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void showDevOptionsDialog() {
    }

    @Override
    public String getSourceUrl() {
        return null;
    }

    @Override
    public void attachMeasuredRootView(ReactRootView rootView) {
    }

    @Override
    public void detachRootView(ReactRootView rootView) {
    }

    @Override
    public List<ViewManager> createAllViewManagers(ReactApplicationContext context) {
        return new ArrayList<ViewManager>();
    }

    @Override
    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
    }

    @Override
    public ReactContext getCurrentReactContext() {
        return null;
    }
}
