/*
 * Routes a click on the album header. A positive target id opens that target; otherwise the
 * creator listener may take the click. Each route reports the click with its own code before
 * acting.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.misc.network.report.ClickReport;

public class HeaderClickListener2 implements View.OnClickListener {

    final QZoneAlbumHeaderView headerView;

    public HeaderClickListener2(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onClick(View view) {
        if (QZoneAlbumHeaderView.getTargetId(this.headerView) > 0L) {
            ClickReport.report(326, 2, "27", false, null);
            ToastManager.getInstance().openTarget(QZoneAlbumHeaderView.getActivity(this.headerView), QZoneAlbumHeaderView.getTargetId(this.headerView));
        } else if ((QZoneAlbumHeaderView.getAlbumInfo(this.headerView).isSharingAlbumCreator() || QZoneAlbumHeaderView.getAlbumInfo(this.headerView).isUnsharingAlbumCreator()) && this.headerView.creatorClickListener != null) {
            ClickReport.report(326, 2, "28", false, null);
            this.headerView.creatorClickListener.onClick(view);
        }
    }
}
