/*
 * Shows the cover bubble banner once its image has loaded: on success it reports an exposure with
 * the banner's trace info and the current account, makes the banner's image view visible and
 * starts the banner's bubble animation. Started, progress and failure events do nothing, so a
 * failed image leaves the view as it was.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.CoverBubbleBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

/**
 * 气泡图片加载成功
 */
public class CoverBubbleImageListener implements AsyncImageable$AsyncImageListener {

    final CoverBubbleBanner banner;

    public CoverBubbleImageListener(CoverBubbleBanner banner) {
        this.banner = banner;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageStarted(AsyncImageable view) {

    }

    @Override
    public void onImageProgress(AsyncImageable view, float progress) {

    }

    @Override
    public void onImageLoaded(AsyncImageable view) {
        // The exposure is reported only after a load succeeds, so a failed image is never counted
        // as shown.
        QBossReportManager.getInstance().reportExposure(CoverBubbleBanner.getTraceInfo(this.banner), LoginData.getInstance().getAccount());
        // Visibility is set before startAnimation so the bubble animation is seen.
        CoverBubbleBanner.getImageView(this.banner).setVisibility(View.VISIBLE);
        CoverBubbleBanner.getImageView(this.banner).startAnimation(CoverBubbleBanner.getBubbleAnimation(this.banner));
    }

    @Override
    public void onImageFailed(AsyncImageable view) {

    }
}
