/*
 * Opens the host's fans web page when the fans line is clicked: it sends an allReport with 308, 75
 * and 1, then fills {hostuin} and {loginuin} in a configurable URL template and hands the result
 * to WebLauncher with the panel's context.
 */
package unnamed;

import com.syteria.homepage.ui.component.BriefInfoPanel;

import android.view.View;

import com.syteria.common.account.LoginData;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

public class FansClickListener implements View.OnClickListener {
    final BriefInfoPanel panel;

    public FansClickListener(BriefInfoPanel briefinfopanel) {
        panel=briefinfopanel;
    }

    @Override
    public void onClick(View view) {
        try {
            LpReportInfo_pf00064.allReport(308, 75, 1);
            // hostUin goes in as decimal text and the login uin as a string; any exception from
            // config, login data or launching is logged and the click is dropped.
            WebLauncher.launch(QzoneConfig.getInstance().getConfig("HomepageBar", "follow_fans_url", "https://h5.social.example/follow/{hostuin}/fans?_wv=1027&_proxy=1&loginuin={loginuin}").replace("{hostuin}", (new StringBuilder()).append("").append(panel.hostUin).toString()).replace("{loginuin}", LoginData.getInstance().getUinString()), panel.context, null);
        } catch (Exception exception) {
            QZLog.e("BriefInfoPanel", "onClickCoverFans Exception.", exception);
        }
    }
    
}
