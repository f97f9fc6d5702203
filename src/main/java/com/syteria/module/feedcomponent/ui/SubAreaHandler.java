package com.syteria.module.feedcomponent.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler behind SubArea.postInvalidate, postRequestLayout and postUpdate. The message
 * carries the area as obj: 100 redraws it, 101 lays its host out again, 102 does both.
 */
class SubAreaHandler extends Handler {

    SubAreaHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof SubArea)) {
            return;
        }
        SubArea area = (SubArea) msg.obj;
        switch (msg.what) {
            case 100:
                area.invalidate();
                break;
            case 101:
                area.requestLayout();
                break;
            case 102:
                area.requestLayout();
                area.invalidate();
                break;
        }
    }
}
