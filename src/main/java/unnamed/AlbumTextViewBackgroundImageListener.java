/*
 * Applies a loaded drawable as the background of one SafeTextView in the album header. The text
 * view is fixed at construction, so each listener instance serves exactly one view.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil.OnLoadImageListener;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class AlbumTextViewBackgroundImageListener extends OnLoadImageListener {
    final /* synthetic */ SafeTextView textView;
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumTextViewBackgroundImageListener(QZoneAlbumHeaderView qZoneAlbumHeaderView, SafeTextView safeTextView) {
        this.headerView = qZoneAlbumHeaderView;
        this.textView = safeTextView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, Options options) {
        // The URL and options are ignored. Every callback replaces the previous background, so the
        // last delivered image stays.
        this.textView.setBackgroundDrawable(drawable);
    }
}
