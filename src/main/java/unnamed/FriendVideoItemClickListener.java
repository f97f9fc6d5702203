/*
 * Handles taps on items in the friend video banner's pager. The position read from the clicked
 * FriendVideoItemLayout decides the action: the last position launches video capture, and any
 * other position opens the picture viewer for that friend's video after marking it as clicked.
 * Both paths first set the banner's isShowing flag, clear the item's red dot and send a click
 * report carrying the feed count.
 */
package unnamed;

import com.syteria.component.banner.FriendVideoBanner$FriendVideoPagerAdapter;


import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.syteria.component.banner.FriendVideoBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import cooperation.qzone.QZoneVideoCommonUtils;
import com.syteria.widget.FriendVideoItemLayout;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class FriendVideoItemClickListener implements View.OnClickListener {
    final FriendVideoBanner$FriendVideoPagerAdapter adapter;

    public FriendVideoItemClickListener(FriendVideoBanner$FriendVideoPagerAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // Views that are null or not a FriendVideoItemLayout are ignored, so nothing is reported
        // or changed.
        if ((v != null) && ((v instanceof FriendVideoItemLayout))) {
            this.adapter.banner.isShowing = true;
            int position = ((FriendVideoItemLayout) v).getItemPosition();
            ((FriendVideoItemLayout) v).setRedHotGone();
            // the last item opens the video capture instead of a friend's video
            if (position == FriendVideoBanner$FriendVideoPagerAdapter.getVideoBanners(this.adapter).size() - 1) {
                // Report code "5" marks the capture entry; the friend path below uses "3".
                if (FriendVideoBanner.getPagerAdapter(this.adapter.banner) != null) {
                    ClickReport.reportStringsFlag("607", "5", FriendVideoBanner$FriendVideoPagerAdapter.getFeedDataList(
                            FriendVideoBanner.getPagerAdapter(this.adapter.banner)).size() + "", true);
                }
                // Capture opens with photo merge and flow camera mode disabled and entry source 4.
                // It uses the banner's context cast to Activity, so that context must be an
                // Activity.
                Bundle bundle = new Bundle();
                bundle.putBoolean("support_photo_merge", false);
                bundle.putBoolean("flow_camera_capture_mode", false);
                bundle.putInt("entry_source", 4);
                QZoneVideoCommonUtils.launchVideoCapture((Activity) FriendVideoBanner.getContext(this.adapter.banner), "QZonePublishMoodTabActivity", bundle, true);
            } else {
                if (FriendVideoBanner.getPagerAdapter(this.adapter.banner) != null) {
                    ClickReport.reportStringsFlag("607", "3", FriendVideoBanner$FriendVideoPagerAdapter.getFeedDataList(
                            FriendVideoBanner.getPagerAdapter(this.adapter.banner)).size() + "", true);
                }

                // The clicked-uin map is created lazily, then this position's friend uin is stored
                // with value 1, so repeated clicks keep a single entry. If the banner data or its
                // ad data is null, no mark is kept but the viewer still opens.
                if ((FriendVideoBanner.getBannerData(this.adapter.banner) != null)
                        && (FriendVideoBanner.getBannerData(this.adapter.banner).adBannerData != null)) {
                    if (FriendVideoBanner.getBannerData(this.adapter.banner).adBannerData.videobannersHasClick == null) {
                        FriendVideoBanner.getBannerData(this.adapter.banner).adBannerData.videobannersHasClick = new HashMap();
                    }
                    FriendVideoBanner.getBannerData(this.adapter.banner).adBannerData.videobannersHasClick.put(
                            Long.valueOf(FriendVideoBanner$FriendVideoPagerAdapter.getVideoBanners(this.adapter).get(position).uUin), Long.valueOf(1L));
                }
                FriendVideoBanner$FriendVideoPagerAdapter.accessOpenPictureViewer(this.adapter, position);
            }
        }
    }
}
