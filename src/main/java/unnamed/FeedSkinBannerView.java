/*
 * Builds a feed's skin banner: a vertical container holding a 15dp coloured separator and an
 * AsyncImageView. The views are created lazily on the first getItemView call made while feed data
 * is set. Each call takes the banner URL from the feed's skin info and blanks it for a per-user
 * config flag, hidden covers or ad feeds. It then either clears the image or starts loading it.
 * Negative margins derived from ScreenUtil.getStatusBarHeight() pull the image up,
 * SkinBannerImageListener resizes it once it arrives, and SkinBannerClickListener takes its
 * clicks.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.personalize.business.FeedSkinData;
import com.syteria.widget.AsyncImageView;

import cooperation.qzone.LocalMultiProcConfig;
import com.syteria.util.ViewUtils;

public class FeedSkinBannerView extends BaseFeedComponent
{
    AsyncImageView skinImage;
    private View separatorView;
    private LinearLayout container;

    public FeedSkinBannerView(Context paramContext) {
        this(paramContext, -1);
    }

    public FeedSkinBannerView(Context paramContext, int paramInt) {
        super(paramContext, paramInt);
    }

    /**
     * Each view is created and added only when null, so repeat calls reuse the same views. The
     * container's child order stays separator first, then image.
     */
    private void updateSkinImage()
    {
        if (this.container == null) {
            this.container = new LinearLayout(this.context);
            this.container.setOrientation(LinearLayout.VERTICAL);
        }
        if (this.separatorView == null) {
            this.separatorView = new View(this.context);
            this.separatorView.setBackgroundColor(this.context.getResources().getColor(2131558859));
            LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-1, ViewUtils.dipToPx(15.0F));
            this.container.addView(this.separatorView, localLayoutParams1);
        }
        if (this.skinImage == null) {
            this.skinImage = new AsyncImageView(this.context);
            // The height h is ScreenUtil.getStatusBarHeight() / 10.7 and the top margin is -h/3.
            // For a value of 1070, h is 100 and the top margin is -33.
            LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(-1, (int)(ScreenUtil.getStatusBarHeight() / 10.7F));
            localLayoutParams2.topMargin = -(int)(ScreenUtil.getStatusBarHeight() / 10.7F / 3.0F);
            this.container.addView(this.skinImage, localLayoutParams2);
        }
        this.skinImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.skinImage.setAdjustViewBounds(true);
        FeedSkinData localFeedSkinData = this.feedData.getCellFeedSkinInfo();
        String str = "";
        if (localFeedSkinData != null)
            str = localFeedSkinData.sPicUrl;
        // These checks run in order, and each can only blank the URL, never restore it, so any
        // single match hides the banner.
        if (LocalMultiProcConfig.getInt4Uin("key_personalize_prefix_18", 0, this.feedData.getUser().uin) != 0)
            str = "";
        if ((FeedEnv.getInstance().shouldHideCover(this.feedData)) || (this.feedData.isAdFeeds()) || (this.feedData.getFeedCommInfo().adv_subtype == 1L) || (this.feedData.getFeedCommInfo().adv_subtype == 2L))
            str = "";
        if (TextUtils.isEmpty(str)) {
            this.skinImage.setOnClickListener(null);
            this.skinImage.setClickable(false);
            this.skinImage.setImageDrawable(null);
            LinearLayout.LayoutParams localLayoutParams4 = (LinearLayout.LayoutParams)this.skinImage.getLayoutParams();
            // With no image, the top margin doubles. For a value of 1070, -(int)(2 × 33.33) gives
            // -66, and the bottom margin is reset to 0.
            int n = -(int)(2.0F * (ScreenUtil.getStatusBarHeight() / 10.7F / 3.0F));
            // Comparing first skips setLayoutParams, which requests a new layout, when the margins
            // already match.
            if ((localLayoutParams4 != null) && ((localLayoutParams4.topMargin != n) || (localLayoutParams4.bottomMargin != 0))) {
                localLayoutParams4.topMargin = n;
                localLayoutParams4.bottomMargin = 0;
                this.skinImage.setLayoutParams(localLayoutParams4);
            }
        }
        else {
            this.skinImage.setOnClickListener(new SkinBannerClickListener(this));
            LinearLayout.LayoutParams localLayoutParams3 = (LinearLayout.LayoutParams)this.skinImage.getLayoutParams();
            // With an image, both margins are -h/3, for example -33 each for a value of 1070.
            int k = -(int)(ScreenUtil.getStatusBarHeight() / 10.7F / 3.0F);
            int m = k;
            if ((localLayoutParams3 != null) && ((localLayoutParams3.topMargin != k) || (localLayoutParams3.bottomMargin != m))) {
                localLayoutParams3.topMargin = k;
                localLayoutParams3.bottomMargin = m;
                this.skinImage.setLayoutParams(localLayoutParams3);
            }
            // The listener is attached before the load starts, so SkinBannerImageListener receives
            // the result and resizes the image.
            this.skinImage.setAsyncImageListener(new SkinBannerImageListener(this));
            this.skinImage.setAsyncImage(str);
        }
    }

    @Override
    public View getItemView()
    {
        // Without feed data, the container is returned as is; it is null if updateSkinImage has
        // never run.
        if (!isVisible()) return this.container;
        updateSkinImage();
        return this.container;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams()
    {
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        localLayoutParams.leftMargin = 0;
        localLayoutParams.rightMargin = 0;
        return localLayoutParams;
    }

    @Override
    public boolean isVisible() {
        return this.feedData != null;
    }
}
