/*
 * Creates a new tag from the search box on click. The trimmed text is passed as both shown text
 * and title, with the logged-in user's uin, zero count and time, a default picture URL from
 * config, and no id. A click report is then sent.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.syteria.network.report.ClickReport;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class EventTagSubmitClickListener implements View.OnClickListener {
    final QZoneAddEventTagActivity activity;

    public EventTagSubmitClickListener(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        String etTagTitle = QZoneAddEventTagActivity.getSearchEditText(this.activity).getText().toString().trim();
        this.activity.onEventTagSelected(true, etTagTitle, "", 0, LoginData.getInstance().getUin(), 0L, etTagTitle, QzoneConfig.getInstance().getConfig("QZoneEventTag", "QZoneEventTag_EventTagDefaultPicUrl", "http://images.example/event_tag_default.png"), null);
        // The report uses fixed codes that differ from those of the other tag listeners.
        ClickReport.reportStringsFlag("638", "2", "3", true);
    }
}
