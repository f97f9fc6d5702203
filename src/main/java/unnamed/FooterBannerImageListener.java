/*
 * Listens to the footer banner image load. A failure is only logged. A successful load marks the
 * panel's banner as ready and applies the banner again from the panel's current entranceInfo.
 * Start and progress events are ignored.
 */
package unnamed;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import cooperation.qzone.util.QZLog;

class FooterBannerImageListener implements AsyncImageable$AsyncImageListener {
    final GuestInfoFooterPanel panel;

    FooterBannerImageListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onImageFailed(AsyncImageable asyncImageable) {
        QZLog.e("GuestInfoPanel", "footer banner image load failed!!!");
    }

    @Override
    public void onImageLoaded(AsyncImageable asyncImageable) {
        QZLog.i("GuestInfoPanel", 1, "footer banner image loaded.");
        // Set the flag before refreshing so applyFooterBanner sees the image as loaded.
        this.panel.bannerReady = true;
        // The entranceInfo is read when the image finishes loading, not when the load began.
        GuestInfoFooterPanel.applyFooterBanner(this.panel, this.panel.entranceInfo);
    }

    @Override
    public void onImageProgress(AsyncImageable asyncImageable, float progress) {
    }

    @Override
    public void onImageStarted(AsyncImageable asyncImageable) {
    }
}
