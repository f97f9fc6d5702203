/*
 * Asynchronous step, run on the given Looper, that decides whether the live video banner should
 * take the new banner data. It passes a boolean on to the next action through doNext.
 */
package unnamed;

import android.os.Looper;

import com.syteria.component.banner.LiveVideoPlayBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class LiveVideoBannerCheckAction extends HdAsyncAction {
    final LiveVideoPlayBanner banner;
    final BannerStruct bannerStruct;

    public LiveVideoBannerCheckAction(LiveVideoPlayBanner banner, Looper looper, BannerStruct bannerStruct) {
        super(looper);
        this.banner = banner;
        this.bannerStruct = bannerStruct;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public HdAsyncResult call(Object o) {
        // False is passed on when the host context is missing, the data is null, it is the same ad
        // data object already shown, it has no multibanner list, or the banner is not ready.
        // Otherwise the live banner manager decides.
        if ((LiveVideoPlayBanner.getHostContext(this.banner) == null) || (this.bannerStruct == null) || (this.bannerStruct.adBannerData == null)
                || (this.bannerStruct.adBannerData == LiveVideoPlayBanner.getAdData(this.banner)) || (this.bannerStruct.adBannerData.multibanner == null)
                || (!this.banner.ready)) {
            return doNext(false);
        }
        return doNext(LiveBannerManager.getInstance().isLiveBannerCanShow(this.bannerStruct.adBannerData.multibanner));
    }
}
