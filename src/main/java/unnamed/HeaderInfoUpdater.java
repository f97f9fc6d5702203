/*
 * Runnable that BusinessUserInfoLoader posts to the activity's UI thread to pass the fetched
 * BusinessUserInfoData to the header panel.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import mqq.app.MobileQQ;

class HeaderInfoUpdater implements Runnable {

    final BusinessUserInfoLoader loader;
    final BusinessUserInfoData userInfo;

    HeaderInfoUpdater(BusinessUserInfoLoader loader, BusinessUserInfoData userInfo) {
        this.loader = loader;
        this.userInfo = userInfo;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Goes through the loader's headerPanel, so it updates the same panel whose uin was used
        // for the fetch.
        loader.headerPanel.updateUserInfo(userInfo);
    }
}
