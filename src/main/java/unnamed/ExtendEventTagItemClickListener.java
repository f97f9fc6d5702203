/*
 * Turns a tap on a card tag into a selection. The tapped position indexes the activity's card tag
 * list, every field of that tag is passed to onEventTagSelected, and a click report follows.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.event.ui.widget.ExtendAdapterView;
import com.syteria.event.ui.widget.ExtendAdapterView.OnItemClickListener;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class ExtendEventTagItemClickListener implements ExtendAdapterView.OnItemClickListener {
    final QZoneAddEventTagActivity activity;

    public ExtendEventTagItemClickListener(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(ExtendAdapterView<?> extendAdapterView, View view, int i, long j) {
        // A null list skips the selection, but the report below is still sent; position i is used
        // directly as the list index.
        if (QZoneAddEventTagActivity.getCardTags(this.activity) != null) {
            EventTag etg = (EventTag) QZoneAddEventTagActivity.getCardTags(this.activity).get(i);
            this.activity.onEventTagSelected(true, etg.showTxt, etg.joinDesc, etg.joinTruncateNum, etg.uin, etg.time, etg.title, etg.picUrl, etg.id);
        }
        ClickReport.reportStringsFlag("638", "1", "2", true);
    }
}
