/*
 * Responds to a tap on a card's badge by reporting the click, then showing the group at the
 * captured position through LocalPhotoRecommendUtil.showGroupOnActivity. The report is sent before
 * the item is looked up, so it goes out even when nothing is shown.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.network.report.ClickReport;

class PhotoGroupBadgeClickListener implements View.OnClickListener {
    final PhotoGroupCardAdapter adapter;
    final String albumId;
    final String reportSource;
    final int position;

    PhotoGroupBadgeClickListener(PhotoGroupCardAdapter adapter, String albumId,
                         String reportSource, int position) {
        this.adapter = adapter;
        this.albumId = albumId;
        this.reportSource = reportSource;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickReport.reportActionValues(641, 1, "5", true,
                new String[]{albumId, reportSource, "", adapter.referSource});
        LocalPhotoEventGroupCacheData group =
                (LocalPhotoEventGroupCacheData) adapter.getItem(position);
        // Showing needs a BaseActivity; with any other context only the report is sent. The group
        // is passed on without a null check.
        if (adapter.context instanceof BaseActivity) {
            LocalPhotoRecommendUtil.showGroupOnActivity(
                    (BaseActivity) adapter.context, group);
        }
    }
}
