/*
 * Builds an order request URL by filling placeholders in a configurable template, fetches it, and
 * turns the JSONP reply into a payment JSON object. That object is posted to the click context's
 * handler inside a PayBridgeLaunchRunnable, which starts the payment screen. run waits for the
 * HttpResponse itself, so it runs on whatever thread executes this runnable. A non-200 status, or
 * any exception while building, fetching or parsing, ends in a warning log with no launch.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import java.net.URLEncoder;

import mqq.app.MobileQQ;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class BuyGoodRequestRunnable implements Runnable
{
    final FeedClickProcessor processor;
    final String itemInfo;
    final int quantity;
    final String offerId;

    public BuyGoodRequestRunnable(FeedClickProcessor processor, String itemInfo, int quantity, String offerId) {
        this.processor = processor;
        this.itemInfo = itemInfo;
        this.quantity = quantity;
        this.offerId = offerId;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        try {
            // One URL-encoded value fills the {login_key}, {sid} and {userkey} slots below.
            final String encode = URLEncoder.encode(LoginData.getInstance().getPlaceholder(), "UTF-8");
            // Item parameter is itemInfo and quantity joined by an asterisk; e.g. itemInfo "A"
            // with quantity 3 gives "A*3".
            final String str = this.itemInfo + "*" + this.quantity;
            // The template comes from key BuyFeedUrl in config group H5Url, with the built-in
            // string used as the default; brace-wrapped names are replaced below.
            final String configPara = QzoneConfig.getInstance().getConfig("H5Url", "BuyFeedUrl", "http://orders.example/fcg-bin/fcg_get_orders_midas?t=0.032533612567931414&g_tk=5381&callback=order_Callback&userid={userid}&userkey={sid}&type=uin&appid=YOUR_APP_ID&zoneid=1&iteminfo={iteminfo}&pfkey=pfkey&login_type=2&login_key={login_key}&_=1411374419460&true=order_Callback");
            final String sub = QZoneUrlCommUtils.replaceParam(configPara, "{userid}", LoginData.getInstance().getAccount());
            final String sub2 = QZoneUrlCommUtils.replaceParam(sub, "{login_key}", encode);
            final String sub3 = QZoneUrlCommUtils.replaceParam(sub2, "{sid}", encode);
            final String sub4 = QZoneUrlCommUtils.replaceParam(sub3, "{userkey}", encode);
            // The item string is inserted without URL encoding, unlike the key value above.
            final String sub5 = QZoneUrlCommUtils.replaceParam(sub4, "{iteminfo}", str);
            final HttpResponse response = UrlOpenHelper.openUrl(BaseApplication.getContext(), sub5);
            // Only status 200 is parsed; any other status falls through to the warning.
            if (response.getStatusLine().getStatusCode() == 200) {
                final String entityUtils = EntityUtils.toString(response.getEntity());
                // the body is a JSONP callback, take the object between the braces and the closing parenthesis
                int beginIndex = entityUtils.indexOf("{");
                int endIndex = entityUtils.lastIndexOf(")");
                // e.g. a body "order_Callback({...})" yields "{...}". If either character is
                // missing, substring throws and the catch below logs it.
                final JSONObject json = new JSONObject(entityUtils.substring(beginIndex, endIndex));
                // getJSONObject and getString throw JSONException when "data" or "url_params" is
                // absent, which also ends in the logged warning.
                JSONObject jsonObject = json.getJSONObject("data");
                final String urlParams = jsonObject.getString("url_params");
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("offerId", offerId);
                jsonObject2.put("userId", LoginData.getInstance().getAccount());
                jsonObject2.put("tokenUrl", urlParams);
                jsonObject2.put("zoneId", 1);
                // The launch is handed to the click context's handler, so the Activity start runs
                // on that handler's thread, not the thread doing the network request.
                this.processor.clickContext.getHandler().post(new PayBridgeLaunchRunnable(this, jsonObject2));
                return;
            }
            QZLog.warn("buygood", "faliure");
        }
        catch (Exception ex) {
            QZLog.warn("buygood", "faliure: " + ex);
        }
    }
}
