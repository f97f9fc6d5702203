/*
 * Download callback for the card: a failed resource load hides the card, and a finished download
 * makes the owner refresh. Neither path uses the error text or the bitmap it receives.
 */
package unnamed;

import android.graphics.Bitmap;

import cooperation.qzone.util.ResDownloadManger;

/**
 * 资源下载回调
 */
class ResourceLoadListener
        implements ResDownloadManger.ResLoadListener {

    final CardController owner;

    ResourceLoadListener(CardController owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed(int expression, String error) {
        owner.setCardVisible(false);
    }

    @Override
    public void onDownloaded(int expression, String angle, Bitmap animation) {
        owner.refresh();
    }
}
