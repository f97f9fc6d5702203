/*
 * Receives an ad-strategy response, takes the first descriptor stored under key 2618 in the
 * response map, and passes its resource data and trace info to ViewerModelController.showAdvData
 * for the controller it was built with.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import BOSSStrategyCenter.tAdvDesc;

import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

class AdvResponseListener implements AlbumRequestCallback {
    final ViewerModelController actionController;

    AdvResponseListener(ViewerModelController actionController) {
        this.actionController = actionController;
    }

    @Override
    public void onResponse(AbsCompatRequest request, NetResponse response, int errorCode, String msg) {
        if (response.getSucceed() && (response.getData() instanceof QBossResponse)) {
            Map map = ((QBossResponse) response.getData()).data;
            // Each guard keeps the cast and get(0) below from failing: a missing map, a missing
            // entry or an empty list leaves the response ignored.
            if (map != null && map.get(Integer.valueOf(2618)) != null && ((ArrayList) map.get(Integer.valueOf(2618))).size() != 0) {
                tAdvDesc advDesc = (tAdvDesc) ((ArrayList) map.get(Integer.valueOf(2618))).get(0);
                if (advDesc != null) {
                    try {
                        ViewerModelController.showAdvData(this.actionController, advDesc.res_data, advDesc.res_traceinfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
