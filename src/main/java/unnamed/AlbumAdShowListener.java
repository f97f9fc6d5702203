/*
 * Turns a successful ad response into a guide dialog shown on the fragment host's activity. The
 * first descriptor stored under key 2534 of the response map carries a JSON payload. That payload
 * fills the dialog's image, title, description and button text, and its button URL goes to an
 * AdDialogClickListener. After the dialog is shown, an exposure is reported with the descriptor's
 * trace info and the logged-in user's id.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import BOSSStrategyCenter.tAdvDesc;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment$3;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumAdShowListener implements AlbumRequestCallback {
    final AlbumListTabFragment$3 fragmentTab;

    public AlbumAdShowListener(AlbumListTabFragment$3 tab) {
        this.fragmentTab = tab;
    }

    @Override
    public void onResponse(AbsCompatRequest baseRequest, NetResponse netResponse, int i, String str) {
        if (netResponse.getSucceed() && (netResponse.getData() instanceof QBossResponse)) {
            Map map = ((QBossResponse) netResponse.getData()).data;
            // Goes on only when the map holds a non-empty list under key 2534, and uses only the
            // list's first entry.
            if (map != null && (map == null || map.get(Integer.valueOf(2534)) != null) && !((ArrayList) map.get(Integer.valueOf(2534))).isEmpty()) {
                tAdvDesc desc = (tAdvDesc) ((ArrayList) map.get(Integer.valueOf(2534))).get(0);
                if (desc != null) {
                    try {
                        // In org.json, optString returns an empty string for an absent field, so a
                        // missing key leaves that part of the dialog blank. Only a malformed
                        // res_data throws.
                        JSONObject jSONObject = new JSONObject(desc.res_data);
                        GuideDialog dialog = new GuideDialog(this.fragmentTab.fragment.host.getContainerActivity(), 2131624335);
                        dialog.setContentView(2130904097);
                        dialog.setImageUrl(jSONObject.optString("imgURL"));
                        dialog.setTitle(jSONObject.optString("title"));
                        dialog.setDescription(jSONObject.optString("des"));
                        dialog.setDialogType(3);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setPositiveButton(jSONObject.optString("buttonText"), new AdDialogClickListener(this, jSONObject.optString("buttonURL")));
                        dialog.show();
                        QBossReportManager.getInstance().reportExpose(desc.res_traceinfo, LoginData.getInstance().getUinString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
