/*
 * Starts an asynchronous image load for one cover URL with an image processor attached. The
 * finished drawable is routed back to the header through AlbumCoverUrlImageListener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.utils.FeedDetailImageProcessor;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class AlbumCoverUrlLoadRunnable implements Runnable {
    final /* synthetic */ String imageUrl;
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumCoverUrlLoadRunnable(QZoneAlbumHeaderView qZoneAlbumHeaderView, String str) {
        this.headerView = qZoneAlbumHeaderView;
        this.imageUrl = str;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Options options = Options.obtain();
        // The processor and the processing switch are set on the same options object that is
        // passed to loadImage below.
        options.processor = new FeedDetailImageProcessor();
        options.processEnabled = true;
        // The listener holds this runnable, so the header and URL stay reachable until the load
        // calls back.
        ImageLoader.getInstance().loadImage(this.imageUrl, new AlbumCoverUrlImageListener(this), options);
    }
}
