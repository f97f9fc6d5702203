/*
 * Base for controllers that a shell activity drives through forwarded calls: lifecycle, state save
 * and restore, back and key presses, and activity results. Each hook is empty or returns a neutral
 * value, so a subclass overrides only what it needs. The remaining methods wrap the held activity:
 * inflating the root view, posting to the UI thread, reading the launch intent, strings and
 * resources, finding views, and starting activities with exceptions logged. Action reports go
 * straight to the AlbumEnvCommon singleton.
 */
package com.syteria.proxy.albumcomponent.controller;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public abstract class AlbumBaseViewController {

    /**
     * 该变量表示根布局域的ViewController自己的rootView,并不一定是Activity
     */
    protected View rootView;

    /**
     * Fixed at construction. Every helper below dereferences it without a null check, except
     * initRootView, which checks the activity passed to it instead.
     */
    public final Activity activity;
    private final String logTag = "AlbumBaseViewController";
    private OnActivityResultListener activityResultListener;

    public interface OnActivityResultListener {
        public void onActivityResult(int requestCode, int resultCode, Intent data);
    };

    public AlbumBaseViewController(Activity activity) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onShellActivityCreate(Activity activity) {
    }

    public void onShellActivityStart(Activity activity) {

    }

    public void onShellActivityResume(Activity activity) {

    }

    public void onShellActivityPause(Activity activity) {

    }

    public void onShellStop(Activity activity) {

    }

    /**
     * Forwards the result to activityResultListener when one is present; with none, the result is
     * dropped.
     */
    public void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onShellDestroy() {
    }

    public void onFinish() {
    }
    
    public void onShellSaveInstanceState(Activity activity, Bundle outState) {}

    public void onShellRestoreInstanceState(Activity activity, Bundle savedInstanceState) {

    }

    public boolean onShellBackPressed(Activity activity) {
        return false;
    }

    public void handleResult(ResultWrapper result, int code) {

    }

    public void handleEvent(EventWrapper event) {

    }

    public void onVisibilityChanged(boolean resumed) {

    }
    
    public void onPageShow() {

    }

    /**
     * The album's travel map, on the map SDK the shell activity has loaded (old or new).
     */
    public void loadOldTravelMap() {

    }

    public void loadNewTravelMap() {

    }
    
    /**
     * 参数为空时抛出异常
     */
    public Object handleSpecialThing(int resumed, int type, Object... param) {
        // Null or zero-length varargs throw a RuntimeException, and any non-empty call returns
        // null at this level. An override that calls super must therefore pass at least one
        // parameter.
        if(param == null || param.length == 0) {
            throw new RuntimeException("AlbumBaseViewControlleronHandleSpecialThing parameters not valid");
        }
        return null;
    }

    /**
     * 处理onKeyDown方法
     */
    public Pair onShellKeyDown(Activity activity, int keyCode, KeyEvent event) {
        // The default returns null rather than a Pair, so callers must accept null as a result.
        return null;
    }

    /**
     * 根据布局资源id创建rootView
     */
    protected View initRootView(Activity activity, int rootViewResId) {
        // Inflating with a null root leaves the view without a parent, so the XML root's layout
        // params are not applied until it is added to a container. When activity is null the error
        // is logged and the earlier rootView, possibly null, is returned unchanged.
        if (activity != null) {
            rootView = LayoutInflater.from(activity).inflate(rootViewResId, null);
        } else {
            QZLog.logError(logTag, "initRootView activity null");
        }
        return rootView;
    }

    /**
     * 放入主线程运行
     *
     * @param runnable
     */
    protected void postToUiThread(Runnable runnable) {
        // runOnUiThread runs the task at once when already on the UI thread, otherwise it queues
        // it.
        activity.runOnUiThread(runnable);
    }

    protected Intent getActivityIntent() {
        return activity.getIntent();
    }

    /**
     * 根据id从资源文件中获得相应的值
     *
     * @param id
     * @return
     */
    protected String getStringById(int id) {
        return activity.getString(id);
    }

    protected Resources getAppResources() {
        return activity.getResources();
    }

    /**
     * 在activity中根据id查找相应的view
     *
     * @param id
     * @return
     */
    protected View findViewInActivity(int id) {
        return activity.findViewById(id);
    }

    protected void startActivitySafely(Intent intent) {
        // Any exception from the launch, such as no activity matching the intent, is logged and
        // swallowed. The caller gets no sign that nothing started; the same holds for
        // startActivityForResultSafely.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            QZLog.printStackTrace(e);
        }
    }

    protected void startActivityForResultSafely(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            QZLog.printStackTrace(e);
        }
    }

    public void reportActionName(String action) {
        AlbumEnvCommon.getInstance().reportActionName(action);
    }

    protected void reportActionCode(int code) {
        AlbumEnvCommon.getInstance().reportActionCode(code);
    }

    protected void reportActionNameAndCode(String action, int code) {
        AlbumEnvCommon.getInstance().reportActionNameAndCode(action, code);
    }
}
