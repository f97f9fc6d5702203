/*
 * Decides what a click on a BriefInfoPanel's brief-info area does: either show one of three action
 * sheets or hand over to the activity. The summary stored here is read back by
 * BriefInfoActionListener to choose between the nameplate page and the facade-detail page.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.homepage.ui.component.BriefInfoPanel;

import mqq.app.MobileQQ;

public class BriefInfoClickListener implements View.OnClickListener {

    public BriefInfoClickListener(BriefInfoPanel panel) {
        this.panel = panel;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // For another user with no facade data, or with strId "-1", control goes to
        // handleBackOrProfile. The owner always gets the last sheet below.
        if (QZoneUserHomeEntryLogic.isOtherUser(panel.getUin())) {
            if (null == panel.facadeDecorator || null == panel.facadeDecorator.facadeData) {
                BriefInfoPanel.getActivity(panel).handleBackOrProfile();
            } else if ("-1".equals(panel.facadeDecorator.facadeData.strId)) {
                BriefInfoPanel.getActivity(panel).handleBackOrProfile();
            } else {
                // The "isNameplate" value is stored on the panel before any sheet opens, so the
                // action listener later sees the same choice made here.
                BriefInfoPanel.setSummary(panel, (String) panel.facadeDecorator.facadeData.mapExtInfo.get("isNameplate"));
                if (BriefInfoPanel.getSummary(panel) != null && BriefInfoPanel.getSummary(panel).equals("1")) {
                    panel.showActionSheet(2131432886);
                } else {
                    panel.showActionSheet(2131432885);
                }
            }
        } else {
            panel.showActionSheet(2131432884);
        }
    }

    final BriefInfoPanel panel;
}
