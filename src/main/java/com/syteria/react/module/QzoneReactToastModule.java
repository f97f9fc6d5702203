/*
 * Lets JavaScript show toasts through the QzToast module. JS reads the SHORT and LONG constants
 * and passes one back as the duration. show then posts a runnable to the host BaseActivity's
 * handler, so the toast is raised on that handler's thread.
 */
package com.syteria.react.module;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.ShowToastRunnable;

public class QzoneReactToastModule extends QzoneReactBaseModule{
    private static final String DURATION_SHORT_KEY = "SHORT";
    private static final String DURATION_LONG_KEY = "LONG";
    public QzoneReactToastModule(ReactApplicationContext paramReactApplicationContext, Activity paramActivity) {
        super(paramReactApplicationContext, paramActivity);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getName() {
        return "QzToast";
    }

    @Override
    public Map getConstants() {
        // SHORT and LONG map to Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so the duration JS sends
        // back is the platform's own value.
        Map map = new HashMap();
        map.put(DURATION_SHORT_KEY, Toast.LENGTH_SHORT);
        map.put(DURATION_LONG_KEY, Toast.LENGTH_LONG);
        return map;
    }

    @ReactMethod
    public void show(String message,int duration) {
        Activity activity = getActivity();
        // Without a BaseActivity host and its handler, the message is dropped and no error reaches
        // JS.
        if (activity != null && activity  instanceof BaseActivity)
        {
            Handler localHandler = ((BaseActivity)getActivity()).getHandler();
            if (localHandler != null)
            {
                localHandler.post(new ShowToastRunnable(this,message,duration));
            }
        }
    }
}
