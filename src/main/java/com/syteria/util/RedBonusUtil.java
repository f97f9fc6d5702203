package com.syteria.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.service.QZoneWriteOperationService$RedPocketParams;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.redpocket.business.RedPocketUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A feed's reward (red bonus): the answer of the host's pay page, and a paid reward told to the
 * feed and the server.
 */
public class RedBonusUtil {
    private static long lastClickTime;

    /**
     * What the pay page answered: its code (0 when paid), the amount paid and its message.
     */
    public static class RedBonusRetValue {
        public int retCode;
        public long amount;
        public String errorMsg;
    }

    /**
     * When the pay page was last opened.
     */
    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }

    /**
     * The pay page answers under "result" as the host's red pocket pages do: JSON with resultCode,
     * retmsg and a "data" string holding the amount; null without an answer that parses.
     */
    public static RedBonusRetValue parseResult(Intent data) {
        String result = data.getStringExtra("result");
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(result);
            RedBonusRetValue ret = new RedBonusRetValue();
            ret.retCode = json.optInt("resultCode", -1);
            ret.errorMsg = json.optString("retmsg");
            String dataString = json.optString("data");
            if (!TextUtils.isEmpty(dataString)) {
                ret.amount = new JSONObject(dataString).optLong("amount");
            }
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The feed shows its reward as paid, and the server is told through the feed's red pocket
     * operation; its answer goes to handler.
     */
    public static void reportReward(Intent data, BusinessFeedData feed, long amount, Handler handler, QZoneWriteOperationService service, int from) {
        if (feed == null) {
            return;
        }
        if (feed.getCellRedBonus() != null) {
            feed.getCellRedBonus().isPayed = true;
            feed.getCellRedBonus().payMoney = amount;
        }
        RedPocketUtils.sendRedPocketOperation(data, feed, handler, service);
    }

    /**
     * Tells the server of a red bonus paid to uin (appid, the feed's ugc key and the payment's
     * key), as a feed's red pocket operation; its answer goes to handler.
     */
    public static void sendRedBonus(Handler handler, long uin, int appid, String ugcKey, String payKey) {
        QZoneWriteOperationService$RedPocketParams params = new QZoneWriteOperationService$RedPocketParams();
        params.type = appid;
        params.title = ugcKey;
        params.message = String.valueOf(uin);
        params.receiverName = payKey;
        QZoneWriteOperationService.getInstance().operateRedPocket(handler, params);
    }

    /**
     * Sends uin (nickName) the gift that goes with a paid red bonus; its answer goes to handler.
     */
    public static void sendRedBonusGift(Handler handler, long uin, String nickName, String payKey, int requestCode, String from) {
        QZoneRequest request = new QZoneRequest("sendRedBonusGift");
        request.addParameter("uin", Long.valueOf(uin));
        request.addParameter("nickName", nickName);
        request.addParameter("payKey", payKey);
        request.addParameter("requestCode", Integer.valueOf(requestCode));
        request.addParameter("from", from);
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, handler, null, 0));
    }

    /**
     * The pay page's message for a reward that did not go through.
     */
    public static void showError(Activity activity, String errorMsg) {
        ToastUtil.show(errorMsg, 4);
    }
}
