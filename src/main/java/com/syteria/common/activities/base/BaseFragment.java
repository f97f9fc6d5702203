package com.syteria.common.activities.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import com.syteria.R;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.util.ToastUtil;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.NetworkState;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the plug-in's fragments: a main-thread Handler whose messages reach onHandleMessage
 * (dropped once the fragment is finishing), and the activity callbacks its host
 * (BaseActivityForFragment) passes on.
 */
public class BaseFragment extends Fragment {
    public static final String TAG = "BaseFragment";

    private static final List<BaseFragment> resumedFragments = new ArrayList<BaseFragment>();

    public Handler handler = new BaseFragmentHandler(this, Looper.getMainLooper());
    private final NetworkState.NetworkStateListener networkListener = new BaseFragmentNetworkListener(this);

    /**
     * A resumed fragment of the given class (or a subclass of it), or null.
     */
    public static BaseFragment getResumedFragment(Class<? extends BaseFragment> clazz) {
        synchronized (resumedFragments) {
            for (BaseFragment fragment : resumedFragments) {
                if (clazz.isInstance(fragment)) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkState.addListener(networkListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (resumedFragments) {
            resumedFragments.add(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        synchronized (resumedFragments) {
            resumedFragments.remove(this);
        }
    }

    @Override
    public void onDestroy() {
        NetworkState.removeListener(networkListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * True once the fragment is detached, being removed, or its activity is finishing.
     */
    public boolean isFinishing() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || isDetached() || isRemoving();
    }

    public Intent getIntent() {
        Activity activity = getActivity();
        return activity != null ? activity.getIntent() : null;
    }

    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public void notifyAdapter(android.widget.BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    public boolean isRumtimeReady() {
        return BaseApplicationImpl.getApplication().isRuntimeReady();
    }

    public void toast(int resId) {
        ToastUtil.show(resId);
    }

    public void toast(String text) {
        ToastUtil.show(text);
    }

    public void toast(String text, int iconType) {
        ToastUtil.show(text, iconType);
    }

    /**
     * Whether the network is up; when it is not, the user is told so.
     */
    public boolean checkNetworkConnect() {
        if (NetworkState.isNetworkAvailable()) {
            return true;
        }
        ToastUtil.show(R.string.base_no_network);
        return false;
    }

    /**
     * The handler's other messages; a screen that takes service results unpacks them here and
     * passes them to onServiceResult itself.
     */
    public void onHandleMessage(Message msg) {
    }

    protected void onServiceResult(QZoneResult result) {
    }

    protected void onNetStateChanged(boolean connected) {
    }

    protected void onExecuteRefresh() {
    }

    /**
     * Results with a foot-banner code (999910, 999914) pass here before onHandleMessage.
     */
    protected void handleFootBanner(QZoneResult result) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onBackPressed() {
    }

    /**
     * A back press reached the fragment, before onBackPressed; true when it consumed it, so the
     * activity stays.
     */
    protected boolean onBackPress() {
        return false;
    }

    /**
     * The user is leaving the activity for another app.
     */
    public void onUserLeaveHint() {
    }
}
