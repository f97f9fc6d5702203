package com.syteria.common.business.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.proxy.feedcomponent.model.MedalBannerInfo;

/**
 * The outcome of one task as it is handed to a screen's Handler: the message code (what), whether
 * it succeeded, the server's return code and message, and its data.
 */
public class QZoneResult implements IResult {
    public int what;
    private boolean succeed = true;
    private int returnCode;
    private String message;
    private Object data;
    private Bundle bundle;
    private MedalBannerInfo medalBannerData;

    public QZoneResult() {
    }

    public QZoneResult(int what) {
        this.what = what;
    }

    /**
     * The result a message carries as its obj, or an empty failed result under the message's code
     * when it carries none.
     */
    public static QZoneResult unpack(Message msg) {
        if (msg.obj instanceof QZoneResult) {
            return (QZoneResult) msg.obj;
        }
        QZoneResult result = new QZoneResult(msg.what);
        result.setSucceed(false);
        return result;
    }

    public void sendToHandler(Handler handler) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what);
            msg.obj = this;
            handler.sendMessage(msg);
        }
    }

    public boolean getSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Bundle getBundle() {
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * How many new feeds a refresh or feed alert brought (bundle key "newCnt").
     */
    public long getNewCnt() {
        return getBundle().getLong("newCnt");
    }

    /**
     * Whether more feeds follow the ones this result brought (bundle key "hasMore").
     */
    public boolean getHasMore() {
        return getBundle().getBoolean("hasMore");
    }

    /**
     * Whether the server asks for the next page to load at once (bundle key "autoLoad").
     */
    public boolean isAutoLoad() {
        return getBundle().getBoolean("autoLoad");
    }

    /**
     * Where a tap on the feed alert leads (bundle key "jumpType").
     */
    public int getJumpType() {
        return getBundle().getInt("jumpType");
    }

    /**
     * The medal banner a feed alert carries, or null.
     */
    public MedalBannerInfo getMedalBannerData() {
        return medalBannerData;
    }

    public void setMedalBannerData(MedalBannerInfo medalBannerData) {
        this.medalBannerData = medalBannerData;
    }
}
