/*
 * Handles taps on a recommended-album item. The tapped view's tag carries the album data, and the
 * listener chooses between opening the album and asking for access to it. Views without a tag are
 * ignored before any report is sent. When the album's owner uin equals the login uin, nothing
 * happens after the report.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.widget.AlbumRecomView$OnAlbumRecomViewItemClickedListener;

import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView;
import com.syteria.proxy.albumcomponent.widget.QZonepersonalAlbumOpRightManager;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class AlbumRecomItemClickListener implements AlbumRecomView$OnAlbumRecomViewItemClickedListener {

    final ViewerModelController controller;

    public AlbumRecomItemClickListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClicked(View view) {
        if (view == null || view.getTag() == null) {
            return;
        }
        // Reported for every tagged view, even when the tag is not album data or the album belongs
        // to the logged-in user.
        LpReportInfo_pf00064.allReport(326, 1, 33);

        Object tag = view.getTag();
        if (tag instanceof AlbumCacheData) {
            AlbumCacheData data = (AlbumCacheData) tag;
            if (data.ownerUin != AlbumEnvCommon.getInstance().getLoginUin()) {
                int albumrights = data.albumrights;
                // The album opens directly when the rights manager does not handle its rights
                // type, or when access is already allowed. Only a handled type without access
                // reaches the access request below.
                if (!QZonepersonalAlbumOpRightManager.getInstance().isSupportedType(albumrights) || data.allowAccess) {
                    ViewerModelController.openAlbum(controller, data);
                    return;
                }

                ViewerModelController.requestAlbumAccess(controller, data, 0, null);
            }
        }
    }
}
