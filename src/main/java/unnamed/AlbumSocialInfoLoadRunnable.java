/*
 * Looks up social info for the panel controller's album, then posts AlbumSocialInfoApplyRunnable
 * to the panel activity's UI thread to apply it.
 */
package unnamed;

import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumHeaderPanel;

import mqq.app.MobileQQ;

public class AlbumSocialInfoLoadRunnable implements Runnable {
    final /* synthetic */ AlbumHeaderPanel panel;

    public AlbumSocialInfoLoadRunnable(AlbumHeaderPanel albumHeaderPanel) {
        this.panel = albumHeaderPanel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The lookup runs on whichever thread runs this runnable, and albumId is read at that
        // moment rather than at construction.
        AlbumSocialInfoCacheData socialInfo = this.panel.controller.socialInfoManager.getSocialInfo(this.panel.controller.albumId);
        this.panel.activity.runOnUiThread(new AlbumSocialInfoApplyRunnable(this, socialInfo));
    }
}
