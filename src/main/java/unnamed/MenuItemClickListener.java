/*
 * Routes BriefInfoPanel's action sheet picks by the item ids set in showMenu: 220 opens the host's
 * home page, 221 calls onTimelineHidden, 222 opens either the decoded personalized URL on one's
 * own space or the home page elsewhere, and 228 starts the debug settings activity by class name.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import com.syteria.homepage.ui.component.BriefInfoPanel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.misc.network.report.ClickReport;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.util.URLUtil;

public class MenuItemClickListener implements ActionSheet.OnButtonClickListener {
    final BriefInfoPanel panel;
    public MenuItemClickListener(BriefInfoPanel briefinfopanel) {
        panel=briefinfopanel;
    }

    @Override
    public void OnClick(View view, int i) {
        if (panel.menu != null) {
            panel.menu.dismiss();
        }
        // The button index is mapped to the item id, so the order of items in showMenu does not
        // affect which branch runs.
        int j = panel.menu.getItem(i).id;
        switch (j) {
            default:
                break;
            case 228:
                try {
                    Intent intent = new Intent();
                    intent.setClassName(BaseApplication.getContext(), "cooperation.qzone.debug.ServerSetting");
                    // A failure to start the debug activity is printed and the pick is otherwise
                    // ignored.
                    panel.host.startActivity(intent);
                    break;
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            case 220:
                // Both branches make the same home page call with the "userhome" source.
                if (!CoverSpaceChecker.isSelfUin(panel.hostUin)) {
                    QZoneJumpHelper.jumpToHomePage(panel.host.getActivity(), panel.hostUin, "userhome");
                } else {
                    QZoneJumpHelper.jumpToHomePage(panel.host.getActivity(), panel.hostUin, "userhome");
                }
                break;
            case 221:
                panel.host.onTimelineHidden();
                break;
            case 222:
                if (CoverSpaceChecker.isSelfUin(panel.hostUin)) {
                    if (panel.userInfo != null && panel.userInfo.personalizedYellowVipUrl != null) {
                        // The stored URL is decoded first; an empty result opens nothing, but the
                        // click is still reported below.
                        String s = URLUtil.decodeUrl(panel.userInfo.personalizedYellowVipUrl);
                        if (!TextUtils.isEmpty(s)) {
                            WebLauncher.open(s, panel.context, null);
                        }
                    }
                } else {
                    QZoneJumpHelper.jumpToHomePage(panel.host.getActivity(), panel.hostUin, "userhome");
                }
                // Reported for every 222 pick, whichever page opened.
                ClickReport.reportActionValues(0x134, 65, "1", false, new String[0]);
                break;
        }
    }

}
