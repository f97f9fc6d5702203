/*
 * Scroll-driven animation callback that swaps the detail top bar between its default title and an
 * avatar-plus-nickname header. It is enabled only for three user type values and computes progress
 * from scroll distance the same way the follow-button callback does. On any positive progress it
 * shows the author's avatar and masked nickname. At zero it restores the default title, label and
 * extra view.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.User;

import common.config.service.QzoneConfig;
import com.syteria.util.ViewUtils;

public class NickNameTitleCallback
        implements AnimationCallback
{
    final QzoneDetailActivity activity;

    public NickNameTitleCallback(QzoneDetailActivity paramQzoneDetailActivity)
    {
        this.activity = paramQzoneDetailActivity;
    }

    @Override
    public float computeProgress(int paramInt1, int paramInt2, int paramInt3)
    {
        // progress grows over 28dp once the first 38dp have been scrolled, clamped to [0, 1]
        float f = ViewUtils.dpToPx(28.0F);
        // Example: where 38dp is 76px and 28dp is 56px, a first argument of 90 gives (90 - 76) /
        // 56 = 0.25, and anything from 132 up clamps to 1.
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
        if (paramFloat1 > 0.0F)
        {
            // Without a service, feed data or user, nothing in the header changes for positive
            // progress.
            if (QzoneDetailActivity.getDetailService(this.activity) != null)
            {
                BusinessFeedData localBusinessFeedData = QzoneDetailActivity.getDetailService(this.activity).getFeedData();
                if ((localBusinessFeedData != null) && (localBusinessFeedData.getUser() != null))
                {
                    // The title view is made invisible rather than gone, so it keeps its space in
                    // the layout.
                    this.activity.titleView.setVisibility(View.INVISIBLE);
                    QzoneDetailActivity.getTitleText(this.activity).setText("");
                    QzoneDetailActivity.getAvatarView(this.activity).setVisibility(View.VISIBLE);
                    QzoneDetailActivity.getAvatarView(this.activity).setAvatarUin(localBusinessFeedData.getUser().uin);
                    QzoneDetailActivity.getCountText(this.activity).setVisibility(View.VISIBLE);
                    // The nickname passes through TextMasker before display, and it is shown in
                    // the count text view, not the title view.
                    String str = TextMasker.maskSensitive(QzoneDetailActivity.getDetailService(this.activity).getFeedData().getUser().nickName);
                    QzoneDetailActivity.getCountText(this.activity).setText(str);
                }
            }
        }
        else
        {
            // Zero progress restores every piece of the default header, including a fixed string
            // resource for the title label and the extra title view.
            String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TitleDetailActivity", "详情");
            this.activity.setTitle(str);
            this.activity.titleView.setVisibility(View.VISIBLE);
            QzoneDetailActivity.getCountText(this.activity).setVisibility(View.GONE);
            QzoneDetailActivity.getAvatarView(this.activity).setVisibility(View.GONE);
            QzoneDetailActivity.getTitleLabel(this.activity).setText(this.activity.getString(2131495722));
            QzoneDetailActivity.getTitleExtraView(this.activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isEnabled(int paramInt1, int paramInt2, int paramInt3)
    {
        boolean bool = false;
        if (QzoneDetailActivity.getDetailService(this.activity) != null)
        {
            BusinessFeedData localBusinessFeedData = QzoneDetailActivity.getDetailService(this.activity).getFeedData();
            if ((localBusinessFeedData != null) && (localBusinessFeedData.getUser() != null))
            {
                User localUser = localBusinessFeedData.getUser();
                // Only these three curUserType values enable the swap; any other user, or a
                // missing user, keeps the default title.
                if ((localUser.curUserType == 52) || (localUser.curUserType == 57) || (localUser.curUserType == 54)) {
                    bool = true;
                }
            }
        }
        return bool;
    }
}
