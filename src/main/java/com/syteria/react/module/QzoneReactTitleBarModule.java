/*
 * Exposes title bar controls to JavaScript under the module name QzTitleBar. Each JS call first
 * checks that the host activity is a QZoneTitleBarActivity, then posts a runnable to that
 * activity's handler so the title or right button changes on the handler's thread rather than the
 * bridge thread. If the activity is of another type, the call does nothing. Taps on the right
 * button come back through onRightButtonClick as an onRightActionClick event.
 */
package com.syteria.react.module;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.SetTitleRunnable;
import unnamed.RightButtonClickListener;
import unnamed.UpdateRightButtonRunnable;

public class QzoneReactTitleBarModule extends QzoneReactBaseModule{
    private static final String TAG = "QzoneReactTitleBarModule";
    public QzoneReactTitleBarModule(ReactApplicationContext paramReactApplicationContext, Activity paramActivity) {
        super(paramReactApplicationContext, paramActivity);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Built once per module with a reference back to this module, so the listener can reach
        // its methods.
        rightClickListener=new RightButtonClickListener(this);
    }

    public String getName(){
        return "QzTitleBar";
    }

    @ReactMethod
    public void setTitle(String title) {
        Activity activity = getActivity();
        if ((activity != null) && ((activity instanceof QZoneTitleBarActivity))) {
            Handler localHandler = ((QZoneTitleBarActivity) activity).getHandler();
            localHandler.post(new SetTitleRunnable(this, title));
        }
    }

    public View.OnClickListener rightClickListener;

    /**
     * Tells JS that the right button was tapped, with the action data given to setRightActionInfo.
     */
    public void onRightButtonClick(String data) {
        sendEvent(getReactApplicationContext(), "onRightActionClick", getResult(RET_CODE_SUC, RET_MSG_SUC, data));
    }


    @ReactMethod
    public void setRightActionInfo(String data, String btnText, boolean isShow) {
        Activity activity = getActivity();
        if ((activity != null) && ((activity instanceof QZoneTitleBarActivity))) {
            QZoneTitleBarActivity titleBarActivity = ((QZoneTitleBarActivity) activity);
            // The button view is read from the activity now but is changed only when the posted
            // runnable runs; a null button or handler drops the call.
            TextView copyRightBtn = titleBarActivity.rightTextView;
            if (copyRightBtn != null) {
                Handler localHandler = ((QZoneTitleBarActivity) activity).getHandler();
                if (localHandler != null) {
                    localHandler.post(new UpdateRightButtonRunnable(this,copyRightBtn,btnText,isShow,data));
                }
            }
        }
    }


}
