/*
 * Handles the close tap on the friend video banner. It reports how many feeds the pager adapter
 * holds, stores the close time for the account, sets isShowing and hides the banner.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.FriendVideoBanner;
import com.syteria.component.banner.FriendVideoBanner$FriendVideoPagerAdapter;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class FriendVideoBannerClickListener implements View.OnClickListener {

    final FriendVideoBanner banner;

    public FriendVideoBannerClickListener(FriendVideoBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // The count report is skipped while the banner has no pager adapter, but the close time
        // and hide still happen.
        if (FriendVideoBanner.getPagerAdapter(banner) != null) {
            ClickReport.reportStringsFlag("607", "2", FriendVideoBanner$FriendVideoPagerAdapter.getFeedDataList(
                    FriendVideoBanner.getPagerAdapter(banner)).size() + "", true);
        }
        // The timestamp is saved under the logged-in uin, so each account keeps its own last close
        // time.
        LocalConfig.put(FriendVideoBanner.lastCloseTimeKey, System.currentTimeMillis(), LoginData.getInstance().getUin());
        this.banner.isShowing = true;
        this.banner.hide();
    }
}
