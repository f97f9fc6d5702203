package unnamed;

import android.view.View;

import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Close icon of the local photo event banner: starts the hide span (a day, or a week when closed
 * again within two days) and hides the banner.
 */
public class PhotoEventCloseClickListener implements View.OnClickListener {

    final LocalPhotoEventGuideBanner banner;

    public PhotoEventCloseClickListener(LocalPhotoEventGuideBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        LocalPhotoEventGuideBanner.updateHideEndTime(this.banner, System.currentTimeMillis());
        this.banner.hide();
    }
}
