/*
 * Routes a press on a BriefInfoPanel's action sheet. The sheet is dismissed, the pressed button's
 * id is looked up, and one of four actions runs, each reading its inputs from the panel held in
 * the field below. Id 220 picks a facade page. Id 221 hands over to the activity's
 * handleBackOrProfile. Id 228 starts an activity named by a string. Id 222 opens a yellow-VIP page
 * and then sends a click report.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.homepage.ui.component.BriefInfoPanel;
import com.syteria.network.report.ClickReport;
import com.syteria.util.StringUtil;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.widget.ActionSheet;

import mqq.app.MobileQQ;

public class BriefInfoActionListener implements ActionSheet.OnButtonClickListener {

    public BriefInfoActionListener(BriefInfoPanel panel) {
        this.panel = panel;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void OnClick(View v, int actionId) {
        if (null != BriefInfoPanel.getActionSheet(panel)) {
            BriefInfoPanel.getActionSheet(panel).dismiss();
        }
        // The switch compares the id stored on the button at position actionId, not actionId
        // itself.
        switch (BriefInfoPanel.getActionSheet(panel).getButton(actionId).id) {
            case 220:
                // On the owner's own page this always goes to the store. For another user, a
                // facade counts only when strId is non-empty and not "-1"; otherwise the store
                // opens too.
                if (!QZoneUserHomeEntryLogic.isOtherUser(panel.uin)) {
                    QZoneJumpUrlManager.jumpToFacadeStore(BriefInfoPanel.getActivity(panel), "userhome", panel.uin);
                } else if (null != panel.facadeDecorator && null != panel.facadeDecorator.facadeData && !"-1".equals(panel.facadeDecorator.facadeData.strId) && !TextUtils.isEmpty(panel.facadeDecorator.facadeData.strId)) {
                    // A summary equal to "1", as set by BriefInfoClickListener from the
                    // "isNameplate" extra, opens the nameplate page. Anything else, null included,
                    // opens the detail page for strId.
                    if (BriefInfoPanel.getSummary(panel) != null && BriefInfoPanel.getSummary(panel).equals("1")) {
                        QZoneJumpUrlManager.jumpToNameplate(panel.context);
                    } else {
                        QZoneJumpUrlManager.jumpToFacadeDetail(BriefInfoPanel.getActivity(panel), panel.facadeDecorator.facadeData.strId, "userhome", panel.uin);
                    }
                } else {
                    QZoneJumpUrlManager.jumpToFacadeStore(BriefInfoPanel.getActivity(panel), "userhome", panel.uin);
                }
                break;
            case 221:
                BriefInfoPanel.getActivity(panel).handleBackOrProfile();
                break;
            case 228:
                // Any Throwable from building or starting the intent is printed, and the press
                // then does nothing more.
                try {
                    Intent intent = new Intent();
                    intent.setClassName(BaseApplication.getContext(), "cooperation.qzone.debug.ServerSetting");
                    BriefInfoPanel.getActivity(panel).startActivity(intent);
                    break;
                } catch (Throwable e) {
                    e.printStackTrace();
                    break;
                }
            case 222:
                if (QZoneUserHomeEntryLogic.isOtherUser(panel.uin)) {
                    if (BriefInfoPanel.getUserInfo(panel) != null && BriefInfoPanel.getUserInfo(panel).personalizedYellowVipUrl != null) {
                        String url = StringUtil.decodeUrl(BriefInfoPanel.getUserInfo(panel).personalizedYellowVipUrl);
                        if (!StringUtil.isEmpty(url)) {
                            QZoneJumpUrlManager.openYellowVipUrl(panel.context, url);
                        }
                    }
                } else {
                    QZoneJumpUrlManager.jumpToYellowVip(panel.context);
                }
                // Sent on every 222 press, even when no URL was opened.
                ClickReport.reportIntsWithArgs(308, 65, "1", false, new String[0]);
                break;
        }
    }

    final BriefInfoPanel panel;
}
