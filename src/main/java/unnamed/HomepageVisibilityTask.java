/*
 * Decides whether a HomepageMusicPlayerBar is shown. The bar is always shown when its owner is the
 * logged-in user. For other owners it is hidden when the music bar config switch is 0, and shown
 * otherwise.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.HomepageMusicPlayerBar;

import mqq.app.MobileQQ;

public class HomepageVisibilityTask
        implements Runnable {
    final HomepageMusicPlayerBar homepageBar;

    public HomepageVisibilityTask(HomepageMusicPlayerBar hmpb) {
        homepageBar = hmpb;
        // reference MobileQQ from this class when the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (homepageBar.ownerUin == LoginData.getInstance().getUin())
            HomepageMusicPlayerBar.showPlayerBar(homepageBar);
        else if (QZoneConfigHelper.getMusicBarSwitch() == 0) {
            // The display state is kept in step with the visibility.
            homepageBar.setVisibility(View.GONE);
            // 8 is the value of View.GONE, so the display state matches the visibility set above.
            homepageBar.setDisplayState(8);
        } else {
            HomepageMusicPlayerBar.showPlayerBar(homepageBar);
        }
    }
}
