package unnamed;

import android.content.Intent;
import android.widget.TabHost;

import com.syteria.album.ui.activity.QzoneAlbumVideoTabActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted to the worker handler by the video tab page: adds the second tab ("我的", the user's own
 * videos on the friend video page's self-video tab) through the main handler, after the advice
 * tab is up.
 */
public class AlbumVideoDataLoadTask implements Runnable {
    final QzoneAlbumVideoTabActivity activity;

    public AlbumVideoDataLoadTask(QzoneAlbumVideoTabActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QzoneAlbumVideoTabActivity.getMainHandler(this.activity).post(new Runnable() {
            @Override
            public void run() {
                TabHost tabHost = QzoneAlbumVideoTabActivity.getTabHost(activity);
                Intent intent = new Intent();
                intent.putExtra("key_selected_tab", 0);
                QzoneAlbumVideoTabActivity.addSecondTab(activity, tabHost.newTabSpec("tag_album_self_video").setIndicator("tag_album_self_video"),
                        "com.syteria.album.business.albumlist.activity.QzoneFriendVideoActivity", intent);
            }
        });
    }
}
