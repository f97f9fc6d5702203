/*
 * Handles a click on a CampusZonePanel. It hides the panel's message view if there is one, and
 * saves a timestamp when the panel belongs to the logged-in user. It then opens the campus-zone
 * web page whose URL comes from configuration.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.CampusZonePanel;
import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;
import com.syteria.util.jump.QZoneJumpUrlManager;

import mqq.app.MobileQQ;

public class CampusZoneUserInfoListener implements UserInfoPanel$UserInfoListener {
    final CampusZonePanel panel;

    public CampusZoneUserInfoListener(CampusZonePanel panel) {
        this.panel = panel;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onPanelClick(int id, int area, View view) {
        if (CampusZonePanel.getMessageView(panel) != null) {
            CampusZonePanel.getMessageView(panel).setVisibility(View.GONE);
        }
        // Only the viewer's own panel saves the timestamp; on another user's panel the click just
        // opens the page.
        if (panel.getUserId() == LoginData.getInstance().getUin()) {
            CampusZonePanel.saveTimeStampOf(panel);
        }
        String url = QZoneConfigHelper.getCampusZoneUrl();
        // An empty or missing configured URL leaves the click with only the two steps above.
        if (!TextUtils.isEmpty(url)) {
            QZoneJumpUrlManager.openWebUrl(panel.context, url);
        }
    }

}
