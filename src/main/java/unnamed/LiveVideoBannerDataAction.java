/*
 * Asynchronous step that applies new banner data to the live video banner. It stores the ad data,
 * sizes the view pager and title area by the number of banners, fills the pager adapter, shows the
 * banner and sends reports. Both of its return paths, for null, empty or unchanged data and after
 * applying, pass false to the next action.
 */
package unnamed;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.component.banner.LiveVideoPlayBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class LiveVideoBannerDataAction extends HdAsyncAction {
    final LiveVideoPlayBanner banner;
    final BannerStruct bannerStruct;

    public LiveVideoBannerDataAction(LiveVideoPlayBanner banner, Looper looper, BannerStruct bannerStruct) {
        super(looper);
        this.banner = banner;
        this.bannerStruct = bannerStruct;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }


    @Override
    public HdAsyncResult call(Object o) {
        if ((this.bannerStruct == null) || (this.bannerStruct.adBannerData == null) || (this.bannerStruct.adBannerData == LiveVideoPlayBanner.getAdData(this.banner))
                || (this.bannerStruct.adBannerData.multibanner == null) || (this.bannerStruct.adBannerData.multibanner.size() <= 0)) {
            return doNext(false);
        }
        // When data is being replaced, the container is set GONE and the pager height reset to the
        // banner width before the new layout is applied.
        if (LiveVideoPlayBanner.getAdData(this.banner) != null) {
            this.banner.container.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) LiveVideoPlayBanner.getViewPager(this.banner).getLayoutParams()).height = LiveVideoPlayBanner.getBannerWidth();
            LiveVideoPlayBanner.getViewPager(this.banner).requestLayout();
            QZLog.log("LiveVideoPlayBanner", 4, "---------get another bannerData----");
        }
        // The ad data is stored before the layout below, because later steps read it back from the
        // banner.
        LiveVideoPlayBanner.setAdData(this.banner, this.bannerStruct.adBannerData);
        LiveVideoPlayBanner.applyBannerAlpha(this.banner, this.bannerStruct.backgroundAlpha);
        int banners = this.bannerStruct.adBannerData.multibanner.size();
        // With several banners, the title and video layout are shown and the pager uses the item
        // width; scrolling is enabled only above three, so 3 banners stay fixed and 4 scroll. A
        // single banner hides the video layout, uses a fixed 107 dp pager height and disables
        // scrolling.
        if (banners > 1) {
            LiveVideoPlayBanner.getViewPager(this.banner).setCanScroll(banners > 3);
            LiveVideoPlayBanner.getTitleView(this.banner).setText(LiveVideoPlayBanner.getAdData(this.banner).description);
            LiveVideoPlayBanner.getVideoLayout(this.banner).setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) LiveVideoPlayBanner.getViewPager(this.banner).getLayoutParams()).height = LiveVideoPlayBanner.getItemWidth();
            LiveVideoPlayBanner.getViewPager(this.banner).requestLayout();
        } else {
            ((LinearLayout.LayoutParams) LiveVideoPlayBanner.getViewPager(this.banner).getLayoutParams()).height = ViewUtils.dpToPx(107.0F);
            LiveVideoPlayBanner.getVideoLayout(this.banner).setVisibility(View.GONE);
            LiveVideoPlayBanner.getViewPager(this.banner).setCanScroll(false);
        }
        // The adapter receives the stored list and is notified before tryShow, so the banner
        // appears with its new pages.
        LiveVideoPlayBanner.getPagerAdapter(this.banner).setBanners(LiveVideoPlayBanner.getAdData(this.banner).multibanner);
        LiveVideoPlayBanner.getPagerAdapter(this.banner).notifyDataSetChanged();
        this.banner.tryShow();
        // The report type is 1 for a single banner and 2 for several. Multi-room banners send the
        // dc01831 event, and others send the live event.
        int type = 1;
        if (LiveVideoPlayBanner.getAdData(this.banner).multibanner.size() > 1) {
            type = 2;
        }
        if (LiveVideoPlayBanner.isMultiRoom(this.banner)) {
            LiveBannerManager.getInstance().reportLpDc01831Event(6, 1, type);
        } else {
            LiveBannerManager.getInstance().reportLiveEvent(8, 29, type);
        }
        this.banner.tryShow();
        // Each banner in the stored list is passed to the banner's own report method after it is
        // shown.
        LiveVideoPlayBanner.reportBannersOf(this.banner, LiveVideoPlayBanner.getAdData(this.banner).multibanner);
        return doNext(false);
    }
}
