package com.syteria.preview;

import android.os.Message;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The encourage ad page: it shows the ad's picture or video. Its listeners post -2 when the
 * resource plays (the page switches to playing) and -4 when it fails to load (the page closes).
 */
public class QZoneEncourageAdvActivity extends BaseActivity {
    static final int MSG_PLAYING = -2;
    static final int MSG_LOAD_FAILED = -4;

    boolean resourceLoaded;
    boolean playing;

    public QZoneEncourageAdvActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static android.os.Handler getHandler(QZoneEncourageAdvActivity activity) {
        return activity.handler;
    }

    public static void onResourceLoaded(QZoneEncourageAdvActivity activity) {
        activity.resourceLoaded = true;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PLAYING:
                playing = true;
                break;
            case MSG_LOAD_FAILED:
                finish();
                break;
            default:
                super.onHandleMessage(msg);
                break;
        }
    }
}
