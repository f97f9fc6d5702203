/*
 * Exposes the JS module QzAction, whose doReply stores the JS callback and opens the feed action
 * input panel with request code 2. When a result with that code reaches onActivityResult and is
 * RESULT_OK, the entered text goes to the stored callback wrapped in a success map. Any other
 * result invokes nothing.
 */
package com.syteria.react.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.QZoneFeedUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * 主要用户封装各种各样动作
 */
public class QzoneReactActionModule extends QzoneReactBaseModule {

    public static final String TAG = "QzoneReactActionModule";

    private static final String MODULE_NAME = "QzAction";

    /**
     * Shared by doReply and onActivityResult to recognise the reply result.
     */
    public static final int REQUEST_CODE_COMMENT = 2;

    /**
     * Holds the latest doReply callback; a second doReply replaces it, and it is not cleared after
     * use.
     */
    private Callback mReplyCallback;

    public QzoneReactActionModule(ReactApplicationContext reactContext, Activity activity) {
        super(reactContext, activity);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @Override
    public Map getConstants() {
        return new HashMap<>();
    }

    @ReactMethod
    public void doReply(Callback callback) {
        mReplyCallback = callback;
        // Empty texts and prefix, lifSwitch -1 and no extra info open a blank reply panel.
        showFeedActionPanel("", "", "", "", -1, null, null, REQUEST_CODE_COMMENT, "", false);
    }

    public void showFeedActionPanel(final String oncePlainText, final String onceRichText,
                                    final String onceIconUrl, final String queryPrefix,
                                    final int lifSwitch, final Serializable serializableInfo, final Parcelable parcelableInfo,
                                    final int requestCode,
                                    final String busiReport,
                                    final boolean isReply) {
        Intent intent = QZoneFeedUtil.createFeedActionIntent(getActivity(), oncePlainText, onceRichText, onceIconUrl,
                queryPrefix, 0, lifSwitch, serializableInfo, parcelableInfo, requestCode, busiReport, null, isReply, true, 0);
        // Caps input at 500 through the inputmax extra.
        intent.putExtra("inputmax", 500);

        // Launched from the host activity so the result comes back tagged with requestCode.
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_COMMENT) {
            if (resultCode == Activity.RESULT_OK) {
                if (mReplyCallback != null) {
                    WritableMap writableMap = Arguments.createMap();
                    // Entered text "hi" is delivered as {code:0, msg:"SUCCESS",
                    // data:{message:"hi"}}.
                    writableMap.putString("message", data.getStringExtra("contentIntentKey"));
                    mReplyCallback.invoke(getSucResult(writableMap));
                }
            }
        }
    }
}
