/*
 * Delivers social info fetched by AlbumSocialInfoLoadRunnable to the header panel. It is posted to
 * the panel activity's UI thread, so updateSocialInfo touches the views there.
 */
package unnamed;

import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class AlbumSocialInfoApplyRunnable implements Runnable {
    final /* synthetic */ AlbumSocialInfoCacheData socialInfo;
    final /* synthetic */ AlbumSocialInfoLoadRunnable loadRunnable;

    AlbumSocialInfoApplyRunnable(AlbumSocialInfoLoadRunnable albumSocialInfoLoadRunnable, AlbumSocialInfoCacheData albumSocialInfoCacheData) {
        this.loadRunnable = albumSocialInfoLoadRunnable;
        this.socialInfo = albumSocialInfoCacheData;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The fetched value is passed on unchanged, whatever getSocialInfo returned.
        this.loadRunnable.panel.updateSocialInfo(this.socialInfo);
    }
}
