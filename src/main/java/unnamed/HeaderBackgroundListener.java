/*
 * Image load listener that sets a loaded image as the background of the album header's content
 * view.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.widget.AlbumHeaderPanel;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class HeaderBackgroundListener extends QZoneAlbumUtil.OnLoadImageListener {

    final AlbumHeaderPanel headerPanel;

    public HeaderBackgroundListener(AlbumHeaderPanel headerPanel) {
        this.headerPanel = headerPanel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // Only onImageLoaded is overridden, so other outcomes keep the base class behaviour; the
        // drawable replaces whatever background the header container's content view had.
        headerPanel.albumModel.getHeaderContainer().getContentView().setBackgroundDrawable(drawable);
    }
}
