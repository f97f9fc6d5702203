/*
 * Resource-download callback for a base tab fragment. Both outcomes are logged and then moved to
 * the UI thread with runOnUiThread on the host's container activity. A failure goes through
 * AlbumBaseTabFragment$8$1, and a downloaded bitmap goes through AlbumBaseTabFragment$8$2.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import android.graphics.Bitmap;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment$8$1;
import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment$8$2;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.ResDownloadManger;

public class ImageDownloadListener implements ResDownloadManger.ResLoadListener {
    public final AlbumBaseTabFragment fragment;

    ImageDownloadListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The failure code and message are only received here and are not passed on.
     */
    public void onFailed(int i, String str) {
        LogUtil.warn("AlbumBaseTabFragment", "subInitUI getBitmapDrawable onFailed");
        this.fragment.host.getContainerActivity().runOnUiThread(new AlbumBaseTabFragment$8$1(this));
    }

    public void onDownloaded(int i, String str, Bitmap bitmap) {
        QZLog.d("AlbumBaseTabFragment", 2, "subInitUI getBitmapDrawable onDownLoaded");
        this.fragment.host.getContainerActivity().runOnUiThread(new AlbumBaseTabFragment$8$2(this, bitmap));
    }
}
