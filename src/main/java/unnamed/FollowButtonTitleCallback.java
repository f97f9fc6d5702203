/*
 * Scroll-driven animation callback for the detail top bar's action button. It is enabled only when
 * the feed asks for a follow button and maps scroll distance to a progress from 0 to 1. That
 * progress fades the button in and switches the title from the default text to the author's
 * nickname.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;
import com.syteria.util.ViewUtils;

public class FollowButtonTitleCallback
        implements AnimationCallback
{
    final QzoneDetailActivity activity;

    public FollowButtonTitleCallback(QzoneDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public float computeProgress(int paramInt1, int paramInt2, int paramInt3)
    {
        // progress grows over 28dp once the first 38dp have been scrolled, clamped to [0, 1]
        float f = ViewUtils.dpToPx(28.0F);
        // Example: at a density where 38dp is 76px and 28dp is 56px, a first argument of 104 gives
        // (104 - 76) / 56 = 0.5. Values of 76 or less give 0, and 132 or more give 1.
        float progress = (paramInt1 - ViewUtils.dpToPx(38.0F)) / f;
        if (progress <= 0.0F) {
            return 0.0F;
        }
        if (progress >= 1.0F) {
            return 1.0F;
        }
        return progress;
    }

    @Override
    public void applyProgress(View paramView, float paramFloat1, int paramInt, float paramFloat2)
    {
        if (QzoneDetailActivity.getActionButton(this.activity) != null)
        {
            // Any positive progress shows the button with matching alpha, so it is fully opaque
            // only at 1.
            if (paramFloat1 > 0.0F)
            {
                QzoneDetailActivity.getActionButton(this.activity).setVisibility(View.VISIBLE);
                QzoneDetailActivity.getActionButton(this.activity).setAlpha(paramFloat1);
                if (QzoneDetailActivity.getDetailService(this.activity) != null)
                {
                    BusinessFeedData localBusinessFeedData = QzoneDetailActivity.getDetailService(this.activity).getFeedData();
                    // Feeds that report isGDTAdvFeed hide the button again right after it is
                    // shown, though the nickname title is still applied.
                    if ((localBusinessFeedData != null) && (localBusinessFeedData.isGDTAdvFeed())) {
                        QzoneDetailActivity.getActionButton(this.activity).setVisibility(View.GONE);
                    }
                    if ((localBusinessFeedData != null) && (localBusinessFeedData.getUser() != null)) {
                        this.activity.setTitle(QzoneDetailActivity.getDetailService(this.activity).getFeedData().getUser().nickName);
                    }
                }
            }
            else
            {
                // At zero progress the button is hidden and the title goes back to the
                // configurable default.
                QzoneDetailActivity.getActionButton(this.activity).setVisibility(View.GONE);
                this.activity.setTitle(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TitleDetailActivity", "详情"));
            }
        }
    }

    @Override
    public boolean isEnabled(int paramInt1, int paramInt2, int paramInt3)
    {
        // Without a detail service, feed data or common info, the animation stays disabled.
        boolean bool = false;
        if (QzoneDetailActivity.getDetailService(this.activity) != null)
        {
            BusinessFeedData localBusinessFeedData = QzoneDetailActivity.getDetailService(this.activity).getFeedData();
            if ((localBusinessFeedData != null) && (localBusinessFeedData.getFeedCommInfo() != null)) {
                bool = localBusinessFeedData.getFeedCommInfo().isNeedFollowBtn();
            }
        }
        return bool;
    }
}
