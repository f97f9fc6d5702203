package unnamed;

import android.view.View;

import com.syteria.component.banner.NetStateCheckBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Close icon of the network-state banner: marks the state as checked and hides the banner.
 */
public class NetStateCloseClickListener implements View.OnClickListener {
    final NetStateCheckBanner banner;

    public NetStateCloseClickListener(NetStateCheckBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        NetStateCheckBanner.setNetChecked(this.banner, true);
        this.banner.hide();
    }
}
