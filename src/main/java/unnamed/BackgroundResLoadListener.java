/*
 * Receives the result of a background image download for the fragment and switches to the
 * activity's UI thread to apply it. On failure the background view is cleared and hidden; on
 * success the bitmap goes to SetBackgroundBitmapRunnable. Both paths need hostController and its
 * activity to be non-null when the callback arrives.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.util.QZLog;

import cooperation.qzone.util.ResDownloadManger;

import mqq.app.MobileQQ;

public class BackgroundResLoadListener implements ResDownloadManger.ResLoadListener {
    final AlbumBaseTabFragment fragment;

    public BackgroundResLoadListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onFailed(int paramInt, String paramString) {
        FLog.error("AlbumBaseTabFragment", "subInitUI getBitmapDrawable onFailed");
        this.fragment.hostController.getActivity().runOnUiThread(new ClearBackgroundRunnable(this));
    }

    public void onDownloaded(int paramInt, String paramString, Bitmap paramBitmap) {
        // The logged hasRefreshFinished flag later decides whether the bitmap is shown at all.
        QZLog.debug("AlbumBaseTabFragment", 2, "subInitUI getBitmapDrawable onDownLoaded hasRefreshFinish:" + this.fragment.hasRefreshFinished);
        this.fragment.hostController.getActivity().runOnUiThread(new SetBackgroundBitmapRunnable(this,paramBitmap));
    }

}
