/*
 * Pauses QZoneRapidCommentService's downloads when a network change leaves no network available.
 * The changed flag is ignored, since only the current NetworkState is checked, and regaining a
 * network does nothing here.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneRapidCommentService;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class RapidCommentNetworkListener implements NetworkState.NetworkStateListener {
    final QZoneRapidCommentService service;

    public RapidCommentNetworkListener(QZoneRapidCommentService service) {
        this.service = service;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public void onNetworkChanged(boolean changed) {
        if (!NetworkState.isNetworkAvailable()) {
            this.service.pauseDownloads();
        }
    }
}
