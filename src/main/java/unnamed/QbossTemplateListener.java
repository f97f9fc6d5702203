/*
 * Handles the response to a banner request for the detail page. It takes the first advert stored
 * under key 2682 in the response data, reads its JSON resource data for an image URL and a link,
 * and passes them with the advert's trace info to the activity. A failed or wrong-typed response,
 * an empty list or any parsing error is logged and ends the call without touching the activity.
 */
package unnamed;

import BOSSStrategyCenter.tAdvDesc;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import org.json.JSONObject;

public class QbossTemplateListener implements AlbumRequestCallback {
    final QzoneDetailActivity activity;

    public QbossTemplateListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AbsCompatRequest abstractCompatRequest, NetResponse netResponse, int i, String str) {
        if (netResponse.getSucceed() && (netResponse.getData() instanceof QBossResponse)) {
            QBossResponse qBossResponse = (QBossResponse) netResponse.getData();
            try {
                // A missing entry yields null and is handled just below; a value of another type
                // throws ClassCastException, which the catch at the end logs.
                ArrayList advList = (ArrayList) qBossResponse.data.get(2682);
                if (advList == null || advList.size() == 0 || advList.get(0) == null) {
                    QZLog.i("QZoneDetailActivity", 2, "@detailVipbanner no banner");
                    return;
                }
                tAdvDesc adv = (tAdvDesc) advList.get(0);
                // res_data must be valid JSON, or JSONException goes to the catch. optString
                // returns an empty string for a missing key, so imgUrl or jumpUrl can reach the
                // activity empty.
                JSONObject json = new JSONObject(adv.res_data);
                String imgUrl = json.optString("img");
                String jumpUrl = json.optString("link");
                this.activity.onReceiveVipReminderInfo(imgUrl, jumpUrl, adv.res_traceinfo);
                // This detail line is written only when colour-level logging is on.
                if (QZLog.isColorLevel()) {
                    QZLog.i("QZoneDetailActivity", 2, "mQbossForAlbumTemplatesListener list qboss imgUrl = " + imgUrl + " jumpUrl=" + jumpUrl);
                }
            } catch (Exception e) {
                QZLog.e("QZoneDetailActivity", "mQbossForAlbumTemplatesListener Exception", e);
            }
        } else {
            QZLog.e("QZoneDetailActivity", "mQbossForAlbumTemplatesListener resultWrapper failed");
        }
    }
}
