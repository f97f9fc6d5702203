/*
 * Dismisses a card when its close button is tapped. The adapter first closes the group at the
 * captured position, then the click is recorded through ClickReport and a beacon event, and
 * finally the value 3 is posted under "LocalPhotoCardView" through EventCenter. Unlike the card
 * and upload listeners, it never reads the item itself.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.EventCenter;
import com.syteria.misc.network.report.ClickReport;

import cooperation.qzone.video.QzoneVideoBeaconReport;

/** 关闭按钮点击 */
class PhotoGroupCloseClickListener implements View.OnClickListener {
    final PhotoGroupCardAdapter adapter;
    final int position;
    final String albumId;
    final String reportSource;

    PhotoGroupCloseClickListener(PhotoGroupCardAdapter adapter, int position, String albumId, String reportSource) {
        this.adapter = adapter;
        this.position = position;
        this.albumId = albumId;
        this.reportSource = reportSource;
    }

    @Override
    public void onClick(View v) {
        adapter.closeGroup(position);
        ClickReport.reportActionValues(641, 1, "4", true,
                new String[]{albumId, reportSource, "", adapter.referSource});
        QzoneVideoBeaconReport.reportAlbumEvent(
                LoginData.getInstance().getUinString(),
                "photo_guide_upload_photos_click_close_btn");
        EventCenter.getInstance().post("LocalPhotoCardView", 3);
    }
}
