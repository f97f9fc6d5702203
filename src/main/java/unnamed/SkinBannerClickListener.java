/*
 * A click handler for the skin banner image whose onClick does nothing. Attaching it still makes
 * the image clickable, so it takes the taps.
 */
package unnamed;

import android.view.View;

class SkinBannerClickListener implements View.OnClickListener
{
    final FeedSkinBannerView bannerView;

    SkinBannerClickListener(FeedSkinBannerView paramFeedSkinBannerView)
    {
        this.bannerView = paramFeedSkinBannerView;
    }

    @Override
    public void onClick(View paramView)
    {
        // Consumes the click without further action.
    }
}
