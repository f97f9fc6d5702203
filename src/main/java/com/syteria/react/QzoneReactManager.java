/*
 * Sets up the React Native runtime for the process and tracks which React activity is in front.
 * The constructor configures the bundle project, logging, the JS engine choice and its statistics
 * report, extra native-library lookup and the bundle download action, which is
 * QzoneReactBundleDownload in dev-bundle mode. createPackage lazily builds one QzoneReactPackage,
 * and later activity-result and destroy calls are forwarded to it. enter, leave and
 * needRefreshDuringResume share a stack of activity hash codes plus the last and current ones to
 * decide whether a resumed activity needs its modules refreshed.
 */
package com.syteria.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.common.logging.FLog;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;
import com.facebook.soloader.SoSource;
import com.syteria.app.QZoneAppInterface;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.ui.swipe.SwipeRefreshLayoutManager;
import com.syteria.react.ui.text.QzoneReactTextViewManager;
import com.syteria.react.util.QzoneRNLogDelegate;
import com.syteria.react.util.ReactConfig;
import com.syteria.react.util.X5Compat;
import com.syteria.util.QZLog;
import com.syteria.util.Singleton;
import com.tencent.bitapp.BitAppBundleDownload;
import com.tencent.bitapp.Const;
import com.tencent.bitapp.Project;
import com.tencent.bitapp.bundle.BundleFacade;
import com.tencent.bitapp.bundle.BundleStruct;
import com.tencent.bitapp.bundle.BundleStructCache;
import com.tencent.bitapp.manager.BitAppInstanceManager;
import com.tencent.bitapp.manager.IPackageFactory;
import com.tencent.bitapp.module.ModuleDetailDownload;
import com.tencent.bitapp.pre.ContextUtils;
import com.tencent.bitapp.pre.PreConst;
import com.tencent.bitapp.pre.binder.client.Java2jniClientFactory;
import com.tencent.bitapp.preDownload.RNPreLoader;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.cache.CacheManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Stack;

import mqq.app.MobileQQ;

import unnamed.QzoneReactManagerSingleton;

public class QzoneReactManager implements IPackageFactory {
    /**
     * get() asks this holder for the instance, passing the application context.
     */
    private static Singleton sSingleton = new QzoneReactManagerSingleton();
    /**
     * Stays null until the first createPackage call, so onActivityResult and onActivityDestroy do
     * nothing before then.
     */
    QzoneReactPackage mPackage;
    /**
     * Hash codes of entered activities as boxed Integers: enter pushes one, leave pops one.
     */
    Stack rnActivity;
    /**
     * Hash of the activity last seen, set by leave from the popped entry and by
     * needRefreshDuringResume; 0 before either runs.
     */
    int lasRn;
    int currentRn;
    boolean debug;
    public static final String TAG = "QzoneReactManager";

    public QzoneReactManager(Context context) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        rnActivity = new Stack();
        lasRn = 0;
        currentRn = 0;

        // The builder settings take effect only at build(), which runs after the engine choice
        // below, so setUseV8 still reaches it.
        Project.Builder builder = Project.builder();
        builder.setCacheSaveFolder(CacheManager.getCacheFolder());
        builder.setIsCheckBundleModify(true);
        builder.setDebug(false);
        builder.setIsTestPerformance(false);

        //内部可用外部下载
        Const.useQzoneDownloader = true;
        FLog.setLoggingDelegate(new QzoneRNLogDelegate());


        // Carries the chosen engine name in the init statistics event; each branch below sends
        // exactly one report.
        HashMap params = new HashMap<>();
        // Fills the view managers' property caches before any React instance is created.
        preloadViewManager();
        if (ReactConfig.isReactV8Enabled(BaseApplication.getContext())) {
            int x5State = X5Compat.getX5CoreState(context);
            // V8 is used only when the flag is on and the state is 1; any other state falls back
            // to JavaScriptCore, and the state is still logged.
            if(x5State == 1) {
                builder.setUseV8(true);
                params.put("JSVendor","V8");
                StatisticCollector.getInstance(BaseApplication.getContext()).reportEvent(LoginData.getInstance().getAccount(), "actQzRNInit", true, 0, 0, params, "");
            } else {
                params.put("JSVendor","JavaScriptCore");
                StatisticCollector.getInstance(BaseApplication.getContext()).reportEvent(LoginData.getInstance().getAccount(), "actQzRNInit", true, 0, 0, params, "");
            }
            QZLog.w("ReactConfig", "X5V8 state=" + x5State);
        } else {
            params.put("JSVendor","JavaScriptCore");
            StatisticCollector.getInstance(BaseApplication.getContext()).reportEvent(LoginData.getInstance().getAccount(), "actQzRNInit", true, 0, 0, params, "");
        }
        // Runs before build(), so the extra library source is already in SoLoader's list when the
        // project is built.
        addSoSource(context, RNPreLoader.getSoSource());
        builder.build();
        // Registers this object as the framework's package factory, the role that createPackage
        // fills.
        BitAppInstanceManager.setPackageFactroy(this);
        ContextUtils.INSTANCE.setApplicationContext(context);
        Java2jniClientFactory.setSoStandAlone(false);
        // In dev mode, module folders go under the cache folder and bundles resolve through
        // QzoneReactBundleDownload; otherwise BitAppBundleDownload, bound to the current app
        // interface, is used.
        debug = ReactConfig.isDevBundleOn();
        if (debug) {
            PreConst.DEFAULT_NODE_MODULES_SAVE_FOLDER =  CacheManager.getCacheFolder() + "/modules";
            PreConst.DEFAULT_OUT_MODULES_SAVE_FOLDER = CacheManager.getCacheFolder() + "/out_modules";
            ModuleDetailDownload.getInstance().setDownloadAction(new QzoneReactBundleDownload());
        } else {
            ModuleDetailDownload.getInstance().setDownloadAction(new BitAppBundleDownload(LoginData.getInstance().getAppInterface()));
        }
    }

    public static QzoneReactManager get() {
        return (QzoneReactManager) sSingleton.get(BaseApplication.getContext());
    }

    /**
     * 把所有的ViewManager预加载一下。
     * RN 0.20.1 keeps no constants between instances; what it keeps is each manager's property
     * cache, which getNativeProps fills.
     */
    private void preloadViewManager() {
        new SwipeRefreshLayoutManager().getNativeProps();
        new QzoneReactTextViewManager().getNativeProps();
        QZLog.i(TAG, 1, "preload view managers.");
    }

    /**
     * RN 0.20.1's SoLoader has no list for extra sources, so the source is appended to the ones
     * init() sets up (init runs once; the instance manager's own call later keeps them).
     */
    private static void addSoSource(Context context, SoSource source) {
        SoLoader.init(context, false);
        try {
            Field field = SoLoader.class.getDeclaredField("sSoSources");
            field.setAccessible(true);
            // The static field is read with get(null); for example, 2 existing sources become a
            // 3-element array with the new source last.
            SoSource[] sources = (SoSource[]) field.get(null);
            SoSource[] all = Arrays.copyOf(sources, sources.length + 1);
            all[sources.length] = source;
            field.set(null, all);
        } catch (ReflectiveOperationException e) {
            // Another SoLoader build: the downloaded libraries stay unused.
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPackage != null) {
            mPackage.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    public ReactPackage createPackage() {
        // Built with a null activity; its modules receive an activity later through
        // refreshActivity.
        if (mPackage == null) {
            mPackage = new QzoneReactPackage(null);
        }
        return mPackage;
    }

    public void preloadBundle(int id) {
        // The base bundle loads first, then the module bundle looked up by id in the cache; the
        // preload flag is set only after both calls return.
        BundleFacade.loadBaseBundle();
        BundleStruct bundleStruct = BundleStructCache.INSTANCE.get(id);
        BundleFacade.loadBundle(bundleStruct,null);
        QZoneAppInterface.isReactPreloaded = true;
    }

    public void onActivityDestroy() {
        if (mPackage != null) {
            mPackage.dispatchDestroy();
        }
    }

    public void enter(Activity activity) {
        if (activity != null) {
            // Only the hash code is stored, so the stack keeps no reference to the activity.
            rnActivity.push(activity.hashCode());
        }
        // Also called with null, which then skips the context resume and passes null to each
        // module.
        QzoneReactPackage.refreshActivity(activity);
    }

    public void leave(Activity activity) {
        // An empty stack leaves lasRn unchanged, so extra leave calls don't pop from an empty
        // stack.
        if (activity != null && rnActivity.size() > 0) {
            lasRn = ((Integer) rnActivity.pop()).intValue();
        }
        QzoneReactPackage.refreshActivity(null);
    }

    /**
     * Returns true when the resumed activity differs from the last one recorded: after leave pops
     * 111, resuming 222 gives true and resuming 111 gives false. A null activity gives false and
     * copies the unchanged currentRn into lasRn.
     */
    public boolean needRefreshDuringResume(Activity activity) {
        boolean flag = false;
        if (activity != null) {
            currentRn = activity.hashCode();
            if (currentRn != lasRn) {
                flag = true;
            }
        }
        lasRn = currentRn;
        return flag;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Clears the preload flag that preloadBundle sets; mPackage is kept.
     */
    public void release() {
        BitAppInstanceManager.getInstance().onDestroy();
        QZoneAppInterface.isReactPreloaded = false;
    }
}
