package com.syteria.common.activities.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;

import com.syteria.R;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.util.ToastUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import cooperation.qzone.util.NetworkState;

import java.lang.ref.WeakReference;

import unnamed.RdmOnCreateLogTask;
import unnamed.RdmOnDestroyLogTask;
import unnamed.RdmOnPauseLogTask;
import unnamed.RdmOnResumeLogTask;
import unnamed.RdmOnStopLogTask;

/**
 * Base of the plug-in's screens: a Handler whose messages reach onHandleMessage (network changes,
 * refresh and result codes have their own hooks), toasts, the top screen, and the wait for the
 * host's runtime.
 */
public class BaseActivity extends BasePluginActivity {
    public static final String TAG = "BaseActivity";

    private static WeakReference<Activity> topActivity = new WeakReference<Activity>(null);

    public String activityName = getClass().getSimpleName();
    public String logTag = getClass().getSimpleName();
    public Handler handler = new BaseActivityHandler(this);
    private final NetworkState.NetworkStateListener networkListener = new BaseActivityNetworkListener(this);
    private OnContextMenuClosedListener contextMenuClosedListener;

    public interface OnContextMenuClosedListener {
        void onContextMenuClosed(Menu menu);
    }

    /**
     * The plug-in screen last resumed, or null.
     */
    public static Activity getTopActivity() {
        return topActivity.get();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isLatecyWaitRuntime()) {
            waitAppInterface();
        }
        NetworkState.addListener(networkListener);
        new RdmOnCreateLogTask(this).run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        topActivity = new WeakReference<Activity>(this);
        new RdmOnResumeLogTask(this).run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        new RdmOnPauseLogTask(this).run();
    }

    @Override
    protected void onStop() {
        super.onStop();
        new RdmOnStopLogTask(this).run();
    }

    @Override
    protected void onDestroy() {
        NetworkState.removeListener(networkListener);
        handler.removeCallbacksAndMessages(null);
        if (topActivity.get() == this) {
            topActivity = new WeakReference<Activity>(null);
        }
        new RdmOnDestroyLogTask(this).run();
        super.onDestroy();
    }

    public Handler getHandler() {
        return handler;
    }

    public Handler getMainHandler() {
        return handler;
    }

    /**
     * Whether the host has installed its runtime yet.
     */
    public boolean isRumtimeReady() {
        return BaseApplicationImpl.getApplication().isRuntimeReady();
    }

    /**
     * Waits for the host's runtime (the host creates one if it has none).
     */
    public void waitAppInterface() {
        BaseApplicationImpl.getApplication().waitAppRuntime(null);
    }

    /**
     * Screens that wait for the runtime themselves, later than onCreate, answer true.
     */
    protected boolean isLatecyWaitRuntime() {
        return false;
    }

    /**
     * The handler's other messages; a screen that takes service results unpacks them here and
     * passes them to onServiceResult itself.
     */
    protected void onHandleMessage(Message msg) {
    }

    protected void onServiceResult(QZoneResult result) {
    }

    protected void onNetStateChanged(boolean connected) {
    }

    protected void onExecuteRefresh() {
    }

    public void notifyAdapter(android.widget.BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Results with a foot-banner code (999910, 999914) pass here before onHandleMessage; screens
     * that show a foot banner override it.
     */
    protected void handleFootBanner(QZoneResult result) {
    }

    public void setOnContextMenuClosedListener(OnContextMenuClosedListener listener) {
        contextMenuClosedListener = listener;
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        super.onContextMenuClosed(menu);
        if (contextMenuClosedListener != null) {
            contextMenuClosedListener.onContextMenuClosed(menu);
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkState.isNetworkAvailable();
    }

    /**
     * Tells the user that there is no network.
     */
    public void showNoNetworkTips() {
        ToastUtil.show(R.string.base_no_network);
    }

    /**
     * Whether the network is up; when it is not, the user is told so.
     */
    public boolean checkNetworkConnect() {
        if (isNetworkAvailable()) {
            return true;
        }
        showNoNetworkTips();
        return false;
    }

    public static void toast(String text) { ToastUtil.show(text); }
    public static void toast(String text, int iconType) { ToastUtil.show(text, iconType); }
    public static void toast(int resId) { ToastUtil.show(resId); }
    public static void toast(int resId, int iconType) { ToastUtil.show(resId, iconType); }
    public void showToast(String text) { ToastUtil.show(text); }
    public void showToast(String text, int iconType) { ToastUtil.show(text, iconType); }
    public void showToast(int resId) { ToastUtil.show(resId); }
    public void showToast(int resId, int iconType) { ToastUtil.show(resId, iconType); }
    public void showToastRes(int resId) { ToastUtil.show(resId); }
}
