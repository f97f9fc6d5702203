/*
 * Runnable that fetches business user info for the album owner's uin and hands the result to the
 * activity's UI thread, where HeaderInfoUpdater applies it to the header panel.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.proxy.albumcomponent.widget.AlbumHeaderPanel;

import mqq.app.MobileQQ;

public class BusinessUserInfoLoader implements Runnable {

    final AlbumHeaderPanel headerPanel;

    public BusinessUserInfoLoader(AlbumHeaderPanel headerPanel) {
        this.headerPanel = headerPanel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The fetch runs on whichever thread calls run(); only the view update is moved to the UI
        // thread.
        BusinessUserInfoData userInfoData = QzoneFriendService.getInstance().getBusinessUserInfo(headerPanel.albumModel.uin);
        // HeaderInfoUpdater reaches the panel back through this loader's headerPanel field.
        headerPanel.activity.runOnUiThread(new HeaderInfoUpdater(this, userInfoData));
    }
}
