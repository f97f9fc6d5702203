/*
 * Handles clicks on album list items according to the view's tag. A "createAlbum" string tag
 * starts album creation. An AlbumCacheData tag becomes the host's selectedAlbum and is routed by
 * album type, action and selection mode, then counted with a report event. Both paths clear
 * needRefresh before acting.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import android.text.TextUtils;
import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.common.account.LoginData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.video.QzoneVideoBeaconReport;

class AlbumItemClickListener2 implements ViewClickListener {
    final AlbumListTabFragment host;

    AlbumItemClickListener2(AlbumListTabFragment host) {
        this.host = host;
    }

    @Override
    public void onViewClick(View view) {
        AdapterFactory.prepareView(view);
        Object tag = view.getTag();
        // Any other tag, or no tag, does nothing beyond prepareView.
        if (tag == null || !(tag instanceof AlbumCacheData)) {
            if (tag != null && (tag instanceof String) && "createAlbum".equals(tag)) {
                this.host.needRefresh = false;
                // Creation goes through AlbumIntentFactory when it is enabled, and falls back to
                // openCreateAlbum(0) otherwise.
                if (AlbumIntentFactory.getInstance().isCreateEnabled()) {
                    // Passes the album id derived from albumIdentity, or an empty string when
                    // there is none.
                    AlbumIntentFactory.getInstance().launch(this.host, this.host.albumIdentity != null ? AlbumIntentFactory.getInstance().toAlbumId(
                                this.host.albumIdentity) : "", 1);
                } else {
                    this.host.openCreateAlbum(0);
                }
            }
        } else {
            AlbumCacheData data = (AlbumCacheData) tag;
            if (data != null) {
                // A topped album sends an extra report before routing.
                if (data.isToppedAlbum) {
                    LpReportInfo_pf00064.allReport(326, 1, 4);
                }
                this.host.needRefresh = false;
                this.host.selectedAlbum = data;
                if (QZLog.isDevelopLevel()) {
                    QZLog.d(AlbumListTabFragment.getTag(this.host), 4, "onListViewItemClick albumName=" + data.albumname + "; anonymity=" + data.anonymity);
                }
                // Outside selection mode, type 21 does nothing and type 102 only sets
                // pendingRefresh. Action type 2 with a URL launches that URL. Any other album
                // opens and reports its source.
                if (!this.host.isSelecting()) {
                    if (data.albumtype != 21) {
                        if (data.albumtype == 102) {
                            this.host.pendingRefresh = true;
                        } else if (data.actiontype == 2 && !TextUtils.isEmpty(data.actionUrl)) {
                            AlbumIntentFactory.getInstance().launch(this.host, data.actionUrl, null);
                        } else {
                            String reportSource;
                            ToastManager.getInstance().error("[PhotoAlbum]AlbumPerformance", "onListViewItemClick start");
                            AlbumListTabFragment.openAlbum(this.host, data);
                            reportSource = this.host.getReportSource();
                            // The source is mapped to an album-level value. For example,
                            // qzone_album_banner becomes qzone_album_banner_album, any other
                            // non-empty value besides the list one becomes
                            // qzone_album_other_album, and an empty value stays empty.
                            if (!TextUtils.isEmpty(reportSource)) {
                                if (reportSource.equals("qzone_album_banner")) {
                                    reportSource = "qzone_album_banner_album";
                                } else if (reportSource.equals("qzone_album_list")) {
                                    reportSource = "qzone_album_list_album";
                                } else {
                                    reportSource = "qzone_album_other_album";
                                }
                            } else {
                                reportSource = "";
                            }
                            QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), reportSource);
                        }
                    }
                } else if (!AlbumUtils.checkRights(this.host.selectedAlbum.albumrights) || this.host.selectedAlbum.allowAccess) {
                    // In selection mode, reached when checkRights does not flag the album's rights
                    // or allowAccess is set; otherwise the access dialog is shown.
                    AlbumListTabFragment.openAlbum(this.host, data);
                } else {
                    AlbumListTabFragment.showAccessDialog(this.host, this.host.selectedAlbum, 0, null);
                }
                // Sent for every album click, whichever branch ran.
                ToastManager.getInstance().report("326", "1", "26");
            }
        }
    }
}
