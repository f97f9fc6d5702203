package com.syteria.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.ScreenObserver;
import com.syteria.config.LocalConfig;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.qphone.base.remote.SimpleAccount;

import cooperation.qzone.QUA;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.concurrent.atomic.AtomicInteger;

import mqq.app.AppRuntime;

import unnamed.BackgroundSyncTask;
import unnamed.CallMusicWnsTask;
import unnamed.LiveVideoABTest;
import unnamed.PhoneStateRegisterTask;
import unnamed.QzoneAppAsyncTask;
import unnamed.QzoneInitTask;
import unnamed.ScreenOnlineTimeListener;
import unnamed.SystemToolsCleanTask;
import unnamed.SystemToolsInitTask;

/**
 * The plug-in's runtime, which the host installs for the plug-in's account. onCreate starts the
 * initialization (QzoneInitTask on the UI thread, QzoneAppAsyncTask on a worker thread).
 */
public class QZoneAppInterface extends AppRuntime {
    /** The plug-in's version and channel, as the QUA string (V1_AND_SQ_version_code_LC_D) carries them. */
    public static final String PLUGIN_VERSION;
    public static final String PLUGIN_LC;

    static {
        String[] qua = QUA.getQUA3().split("_");
        PLUGIN_VERSION = qua.length > 3 ? qua[3] : "";
        PLUGIN_LC = qua.length > 5 ? qua[5] : "";
    }

    private static final String KEY_ENTERED_VERSION = "QZone_entered_plugin_version";
    private static final Object KILL_PICTURE_PROCESS_TOKEN = new Object();

    public static final AtomicInteger instanceCounter = new AtomicInteger();
    public static volatile boolean isReactLoaded;
    public static volatile boolean isReactPreloaded;
    public static boolean canSetLayoutFactry = true;
    private static Boolean firstEnterActivity;
    private static volatile QZoneAppInterface current;

    /** True while none of the plug-in's screens is started. */
    public volatile boolean isBackground_Stop = true;
    private int startedActivities;
    /** Counts the plug-in's started screens; taken back off the application when the runtime ends. */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public static Context getContext() {
        return BaseApplicationImpl.getContext();
    }

    public static String getCurrentAccount(QZoneAppInterface app) {
        return app.getAccount();
    }

    /**
     * True when this plug-in version is entered for the first time; decided once a process.
     */
    public static synchronized boolean isFirstEnterActivity() {
        if (firstEnterActivity == null) {
            firstEnterActivity = !PLUGIN_VERSION.equals(LocalConfig.getString(KEY_ENTERED_VERSION, null));
            LocalConfig.putString(KEY_ENTERED_VERSION, PLUGIN_VERSION);
        }
        return firstEnterActivity;
    }

    public static boolean isRunningForeground() {
        QZoneAppInterface app = current;
        return app != null && !app.isBackground_Stop;
    }

    /**
     * The music app's wns service can be called only when the music app is installed.
     */
    public static boolean canCallMusic(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.qqmusic", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        current = this;
        LoginData.getInstance().setAppInterface(this);
        new Handler(Looper.getMainLooper()).post(new QzoneInitTask(this));
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QzoneAppAsyncTask(this));
    }

    public void onDestroy() {
        new SystemToolsCleanTask(this).run();
        if (lifecycleCallbacks != null) {
            ((Application) getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
        if (current == this) {
            current = null;
        }
    }

    /**
     * The start on the UI thread: the image environment, tools, the phone-call and screen
     * listeners, and the foreground state of the plug-in's screens, whose start and stop the
     * live-video install plans follow.
     */
    public static void doInit(final QZoneAppInterface app) {
        ImageEnvImpl.init(getContext(), new ImageEnvImpl(), new ImageLogger());
        new SystemToolsInitTask(app).run();
        new PhoneStateRegisterTask(app).run();
        ScreenObserver screenObserver = ScreenObserver.getInstance();
        screenObserver.addListener(new ScreenOnlineTimeListener(app));
        if (!screenObserver.isStarted()) {
            screenObserver.start(getContext());
        }
        app.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                    public void onActivityStarted(Activity activity) {
                        if (app.startedActivities++ == 0) {
                            LiveVideoABTest.onQzoneStart();
                        }
                        app.isBackground_Stop = false;
                    }

                    public void onActivityStopped(Activity activity) {
                        if (--app.startedActivities <= 0) {
                            app.startedActivities = 0;
                            app.isBackground_Stop = true;
                            LiveVideoABTest.onQzoneStop();
                        }
                    }

                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    public void onActivityResumed(Activity activity) {
                    }

                    public void onActivityPaused(Activity activity) {
                    }

                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    public void onActivityDestroyed(Activity activity) {
                    }
                };
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(app.lifecycleCallbacks);
    }

    /**
     * The start on a worker thread: update check, music, reports, outbox and content cache, then
     * the music app's wns call when the config asks for it.
     */
    public static void runAsyncTask(QZoneAppInterface app) {
        new BackgroundSyncTask(app).run();
        new CallMusicWnsTask(app).run();
    }

    public boolean isLogin() {
        String account = getAccount();
        return !TextUtils.isEmpty(account) && !"0".equals(account);
    }

    /**
     * Signs the runtime in as the given account; handing the runtime back to LoginData ends its
     * pending switch.
     */
    public void switchAccount(SimpleAccount account, String processName) {
        AppRuntime.setAccount(account.getUin());
        LoginData.getInstance().setAppInterface(this);
    }

    /**
     * Drops a pending kill of the picture viewer's process, posted on the main thread with
     * KILL_PICTURE_PROCESS_TOKEN.
     */
    public void cancelKillPictureProcess() {
        new Handler(Looper.getMainLooper()).removeCallbacksAndMessages(KILL_PICTURE_PROCESS_TOKEN);
    }

    public void exitProcess() {
        Process.killProcess(Process.myPid());
    }
}
