/*
 * Runnable that shows a foot banner on an activity: it checks that the banner's ad type may be
 * shown, lazily creates and initialises the activity's FootBanner from a view stub, then binds the
 * banner data unless a banner is already showing.
 */
package unnamed;

import android.view.ViewStub;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.FootBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;

import mqq.app.MobileQQ;

public class FootBannerShowTask implements Runnable {
    final BaseActivity activity;
    final BannerStruct banner;

    public FootBannerShowTask(BaseActivity activity, BannerStruct banner) {
        this.activity = activity;
        this.banner = banner;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Returns early when the activity does not allow this ad type, so no banner view is
        // created at all.
        if(!this.activity.isAdTypeShown(this.banner.adInfo.eAdType)) {
            return;
        }

        if(this.activity.footBanner == null) {
            this.activity.footBanner = new FootBanner(this.activity);
            this.activity.footBanner.init(((ViewStub)this.activity.findViewById(2131371001)));
        }

        // Skipping bind while a banner is showing keeps the current banner on screen instead of
        // replacing it.
        if(this.activity.footBanner != null && !this.activity.footBanner.isShowing()) {
            this.activity.footBanner.bind(this.banner);
        }
    }
}
