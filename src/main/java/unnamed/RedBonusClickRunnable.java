/*
 * Opens the red-packet sending screen for a feed item and records the click. run builds a JSON
 * payload with the session key, receiver uin and name, and feed id, and passes it as extra_data to
 * SendHbActivity together with the logged-in user's uin and nickname. It then stamps the last
 * click time in RedBonusUtil and sends a click report tagged with reportTag. Without an Activity
 * it starts from the application context in a new task; with one it starts for a result using
 * requestCode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.syteria.common.account.LoginData;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.QZLog;
import com.syteria.util.RedBonusUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.dorrario.SendHbActivity;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

public final class RedBonusClickRunnable implements Runnable {
    final Activity activity;
    final String feedsId;
    final String name;
    final String reportTag;
    final int requestCode;
    final long uin;

    public RedBonusClickRunnable(long j, String str, String str2, Activity activity2, int i, String str3) {
        this.uin = j;
        this.name = str;
        this.feedsId = str2;
        this.activity = activity2;
        this.requestCode = i;
        this.reportTag = str3;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("skey", LoginData.getInstance().getSkey());
            jSONObject.put("skey_type", 2);
            jSONObject.put("recv_uin", this.uin);
            jSONObject.put("recv_name", this.name);
            jSONObject.put("bus_type", 1);
            jSONObject.put("channel", 128);
            jSONObject.put("feedsid", this.feedsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (QZLog.isDebugEnabled()) {
            // The login key is left out of the logged parameters.
            Object skey = jSONObject.remove("skey");
            QZLog.log("QZLog", 2, "click HongBao:params=" + jSONObject.toString());
            try {
                // putOpt puts the key back after logging, so extra_data still carries it; a null
                // skey is simply not added again.
                jSONObject.putOpt("skey", skey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        QzoneVideoWindowPlayManager.suppressAutoShow = true;
        Intent intent = new Intent(BaseApplicationImpl.getContext(), SendHbActivity.class);
        intent.putExtra("userId", LoginData.getInstance().getUin());
        intent.putExtra("userName", LoginData.getInstance().getNickName(""));
        intent.putExtra("app_info", "appid#0|bargainor_id#BARGAINOR_ID_PLACEHOLDER|channel#qzonefeeds");
        intent.putExtra("come_from", 2);
        intent.putExtra("extra_data", jSONObject.toString());
        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP; setFlags replaces all flags, so NEW_TASK
        // has to be added after it.
        intent.setFlags(536870912);
        if (this.activity == null) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplicationImpl.getApplication().getApplicationContext().startActivity(intent);
        } else {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
        RedBonusUtil.setLastClickTime(System.currentTimeMillis());
        ClickReport.reportStringsFlag("461", "1", this.reportTag, true);
    }
}
