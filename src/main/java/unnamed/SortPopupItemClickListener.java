/*
 * Switches the comment order of the detail page between hot and time when an item in the sort
 * popup is picked. The picked item's text is matched against two configurable labels. Only a real
 * change of order relabels the footer, reports the choice, resets the activity state and reloads
 * the data. The feed bar is shown for either known item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

public class SortPopupItemClickListener implements AdapterView.OnItemClickListener {
    final QzoneDetailActivity activity;

    public SortPopupItemClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The popup is dismissed before the item is examined, so a tap on an item that matches
        // neither label still closes it.
        if (this.activity.feedView != null) {
            this.activity.feedView.dismiss();
            if (this.activity.feedView.items != null && this.activity.feedView.items.get(i) != null && ((ShareMenuItem) this.activity.feedView.items.get(i)).getText() != null) {
                // Each label comes from config with a built-in default. The item text must equal
                // one of the two sort labels exactly; the two short labels are only written to the
                // footer.
                String byFeedHot = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PopupSortByHot", "\u6309\u70ed\u5ea6\u6392\u5e8f");
                String byFeedTime = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PopupSortByTime", "\u6309\u65f6\u95f4\u6392\u5e8f");
                String byHot = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PopupByHot", "\u6309\u70ed\u5ea6");
                String byTime = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PopupByTime", "\u6309\u65f6\u95f4");
                if (((ShareMenuItem) this.activity.feedView.items.get(i)).getText().equals(byFeedHot)) {
                    // Picking hot while already in hot order skips the reload. Example: the flag
                    // is false and hot is picked, so the flag becomes true, the footer shows the
                    // short hot label, a report is sent with 660 and 1, and resetState runs before
                    // loadData.
                    if (!QzoneDetailActivity.isSoftOrderFlag(this.activity)) {
                        QzoneDetailActivity.setSoftOrder(this.activity, true);
                        // The footer is relabelled only when it exists and is a TextView.
                        if (QzoneDetailActivity.getFooterContainer(this.activity) != null && (QzoneDetailActivity.getFooterContainer(this.activity) instanceof TextView)) {
                            ((TextView) QzoneDetailActivity.getFooterContainer(this.activity)).setText(byHot);
                        }
                        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064(660, 1, 0);
                        reportInfo.reserves2 = this.activity.getReportSource();
                        LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                        this.activity.resetState();
                        this.activity.loadData();
                    }
                    QzoneDetailActivity.showFeedBar(this.activity);
                } else if (((ShareMenuItem) this.activity.feedView.items.get(i)).getText().equals(byFeedTime)) {
                    // Mirrors the hot branch: only a switch away from hot order reloads, and the
                    // report uses 2 instead of 1.
                    if (QzoneDetailActivity.isSoftOrderFlag(this.activity)) {
                        QzoneDetailActivity.setSoftOrder(this.activity, false);
                        if (QzoneDetailActivity.getFooterContainer(this.activity) != null && (QzoneDetailActivity.getFooterContainer(this.activity) instanceof TextView)) {
                            ((TextView) QzoneDetailActivity.getFooterContainer(this.activity)).setText(byTime);
                        }
                        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064(660, 2, 0);
                        reportInfo.reserves2 = this.activity.getReportSource();
                        LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                        this.activity.resetState();
                        this.activity.loadData();
                    }
                    QzoneDetailActivity.showFeedBar(this.activity);
                }
            }
        }
    }
}
