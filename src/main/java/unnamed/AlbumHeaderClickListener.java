/*
 * Handles clicks on the album header. It picks one of two actions from the header's current state,
 * and each action is preceded by a click report.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import mqq.app.MobileQQ;

public class AlbumHeaderClickListener implements View.OnClickListener {
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumHeaderClickListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // A positive uin wins: it reports code "27" and jumps via AlbumEnvCommon with that uin.
        // For a uin of 0 or below, a creator of a sharing or non-sharing album gets code "28" and
        // the edit listener, but only if that listener is set. In every other case the click does
        // nothing.
        if (QZoneAlbumHeaderView.getRightUin(this.headerView) > 0L) {
            ClickReport.reportIntsWithArgs(326, 2, "27", false, null);
            AlbumEnvCommon.getInstance().jumpTo(QZoneAlbumHeaderView.getActivity(this.headerView), QZoneAlbumHeaderView.getRightUin(this.headerView));
        } else if ((QZoneAlbumHeaderView.getAlbumCacheData(this.headerView).isSharingAlbumCreator() || QZoneAlbumHeaderView.getAlbumCacheData(this.headerView).isUnsharingAlbumCreator()) && this.headerView.goToEditAlbumListener != null) {
            ClickReport.reportIntsWithArgs(326, 2, "28", false, null);
            this.headerView.goToEditAlbumListener.onClick(view);
        }
    }
}
