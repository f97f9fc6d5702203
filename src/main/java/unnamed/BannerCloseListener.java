/*
 * Closes the video tab banner on click: hides the view, stores the hidden flag and close time,
 * reports action 3 and clears the fragment's shown flag.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import com.syteria.config.LocalConfig;
import android.view.View;

class BannerCloseListener implements View.OnClickListener {
    final AlbumVideoTabFragment fragment;
    final View bannerView;

    BannerCloseListener(AlbumVideoTabFragment fragment, View bannerView) {
        this.fragment = fragment;
        this.bannerView = bannerView;
    }

    /**
     * 关闭按钮的点击报告
     */
    @Override
    public void onClick(View v) {
        fragment.bannerHelper.hide(bannerView);
        // Keys end with the fragment's keySuffix, so each suffix keeps its own state.
        LocalConfig.putBoolean("video_tab_banner_visible_" + fragment.keySuffix, false);
        LocalConfig.putString("video_tab_banner_close_time_" + fragment.keySuffix, String.valueOf(System.currentTimeMillis()));
        fragment.reportAction(3);
        fragment.bannerShown = false;
    }
}
