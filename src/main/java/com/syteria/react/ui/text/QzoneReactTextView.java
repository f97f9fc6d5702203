/*
 * Each requestLayout also posts a runnable on the view's queue. Each onMeasure wraps the measured
 * width and height, in dp, in a code/msg/data map and emits it as onQzTextChangeFrame for this
 * view's id.
 */
package com.syteria.react.ui.text;

import android.content.Context;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ReactCompoundView;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

import unnamed.TextLayoutRunnable;

/*
 * Text view that reports its measured size to JS after every measure pass.
 */
public class QzoneReactTextView extends CellTextView implements ReactCompoundView {
    private final Runnable mLayoutRunnable;
    private String extendInfo;


    public QzoneReactTextView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        mLayoutRunnable = new TextLayoutRunnable(this);
    }

    @Override
    public int reactTagForTouch(float v, float v1) {
        // Touch coordinates are ignored: any touch on the text resolves to this view's id, never
        // to a nested span's tag.
        return this.getId();
    }


    @Override
    public void requestLayout() {
        super.requestLayout();

        // The runnable is posted after the superclass call on every request, so it runs later from
        // the view's message queue rather than inside this call.
        post(mLayoutRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onReceiveNativeEvent();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void onReceiveNativeEvent() {
        WritableMap event = Arguments.createMap();
        // Sizes are converted from pixels to dp: at a density of 2, a 300px measured width is
        // reported as 150.
        Double width = ViewUtils.pxToDp(getMeasuredWidth()) + 0.0;
        Double height = ViewUtils.pxToDp(getMeasuredHeight()) + 0.0;
        boolean finished = isFinished();
        event.putDouble("width", width);
        event.putDouble("height", height);
        // hasMore is added only when isFinished() returns false; otherwise the key is absent
        // rather than false.
        if (!finished) {
            event.putBoolean("hasMore", true);
        }
        WritableMap paramsMap = Arguments.createMap();
        paramsMap.putInt("code", 0);
        paramsMap.putString("msg", "SUCCESS");
        paramsMap.putMap("data", event);
        // Assumes the view was created with a ReactContext; the event is skipped until a catalyst
        // instance exists.
        ReactContext reactContext = (ReactContext) getContext();
        if (reactContext != null && reactContext.getCatalystInstance() != null) {
            reactContext.getJSModule(RCTEventEmitter.class)
                    .receiveEvent(getId(), "onQzTextChangeFrame", paramsMap);
        }
    }


    public void setExtendInfo(String str) {
        extendInfo = str;
    }

    public String getExtendInfo() {
        return extendInfo;
    }


}
