package com.syteria.module.feedcomponent.util;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A one-shot timer on the main thread: setTriggerTime arms it, cancelAlarm disarms it, and when
 * it fires the listener is told. The event that armed it (a long press) can ride along.
 */
public class AlarmTask implements Runnable {

    public interface OnAlarmListener {
        void onAlarm(AlarmTask task);
    }

    public MotionEvent mEvent;
    private OnAlarmListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlarmTask() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void setAlarmListener(OnAlarmListener listener) {
        this.listener = listener;
    }

    /**
     * Fires after delayMillis.
     */
    public void setTriggerTime(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    public void cancelAlarm() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onAlarm(this);
        }
    }
}
