/*
 * Applies a loaded drawable as the background of the header's default extra view. The callback's
 * URL and options are not used.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil.OnLoadImageListener;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class AlbumHeaderSecondaryBackgroundListener extends OnLoadImageListener {
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumHeaderSecondaryBackgroundListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, Options options) {
        // Each callback overwrites the previous background, so the most recently delivered image
        // is the one left on the view.
        QZoneAlbumHeaderView.getDefaultExtraView(this.headerView).setBackgroundDrawable(drawable);
    }
}
