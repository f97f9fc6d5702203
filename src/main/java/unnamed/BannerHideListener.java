/*
 * Animation listener that ignores start and repeat. When the animation ends, it passes the banner
 * and 0 to the adapter's static setViewVisibility; 0 is the value of View.VISIBLE.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.FeedVideoPasterDropdownAdvBanner;

final class BannerHideListener implements Animation.AnimationListener {

    final FeedVideoPasterDropdownAdvBanner banner;

    BannerHideListener(FeedVideoPasterDropdownAdvBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        VideoRecommendListAdapter.setViewVisibility(this.banner, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
