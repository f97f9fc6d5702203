/*
 * Opens bundle 23 as a message list screen, seeded with a JSON request built from the hostUin
 * intent extra, the logged-in account, the click time and device info. The JSON is stored in
 * launchParams under "content", which getBundleExtras passes to the base class, and it is saved
 * and restored with instance state. On load failure it shows a toast and posts JumpToH5Task once.
 */
package com.syteria.react.activity;

import android.os.Bundle;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;

import cooperation.qzone.PlatformInfor;

import mqq.app.MobileQQ;

import unnamed.JumpToH5Task;

public class QzoneRNMessageActivity extends QzoneBaseRNActivity {

    /**
     * Stays null when hostUin is missing (-1), so the "content" entry is then null.
     */
    private String requestJson;

    private long hostUin;

    private Bundle launchParams;

    /**
     * Guards handleLoadFailure so repeated failures post JumpToH5Task only once.
     */
    private boolean jumpedToH5;

    public QzoneRNMessageActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // Accessor for the helper task in the unnamed package.
    public static long getHostUin(QzoneRNMessageActivity activity) {
        return activity.hostUin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("加载中...");
    }

    @Override
    protected void initData() {
        // super.initData runs onPrepareData first; the fields below are set after it.
        super.initData();
        if (getIntent() != null) {
            hostUin = getIntent().getLongExtra("hostUin", -1L);
        }
        long cTime = System.currentTimeMillis();
        QZLog.i("ReactSpeedMonitor", "QzoneRNMessageActivity -->initData clickTime:" + cTime);
        if (hostUin != -1L) {
            // For hostUin 100 and click time 5 this builds
            // {"hostUin":100,"uin":<account>,"clickTime":5,"deviceInfo":"<info>"}.
            requestJson = "{\"hostUin\":" + hostUin + ",\"uin\":" + LoginData.getInstance().getAccount() + ",\"clickTime\":"
                    + cTime + ",\"deviceInfo\":\"" + PlatformInfor.getInstance().getDeviceInfo() + "\"}";
        }
        launchParams = new Bundle();
        launchParams.putString("content", requestJson);
    }

    @Override
    public int getBundleId() {
        return 23;
    }

    @Override
    public Bundle getBundleExtras() {
        return launchParams;
    }

    @Override
    protected void handleLoadFailure(String rkey, int errorCode) {
        ToastUtil.show("请稍候，正在跳转...");
        QZLog.e("QzoneBaseRNActivity", "messageList loadFailed. errorCode:" + errorCode + ",key=" + rkey + ", now jump to H5...");
        if (!jumpedToH5) {
            jumpedToH5 = true;
            getHandler().post(new JumpToH5Task(this));
        }
    }

    @Override
    public boolean IIsWrapContent() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the launch bundle so a recreated activity can restore it.
        outState.putBundle("initialBundle", launchParams);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the bundle built in initData with the saved one, so a recreated screen keeps
        // the original click time.
        launchParams = savedInstanceState.getBundle("initialBundle");
    }
}
