/*
 * Bound to one history row by position. A click looks up that row's cached tag and selects it
 * through the adapter's activity, using the title as both shown text and title with an empty
 * description and a zero count. It then reports the click.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.adapter.QzoneSelectHistoryEventTagAdapter;
import com.syteria.event.ui.model.HistoryEventTagCacheData;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class HistoryEventTagClickListener implements View.OnClickListener {
    final QzoneSelectHistoryEventTagAdapter adapter;
    final int position;

    public HistoryEventTagClickListener(QzoneSelectHistoryEventTagAdapter qzoneSelectHistoryEventTagAdapter, int i) {
        this.adapter = qzoneSelectHistoryEventTagAdapter;
        this.position = i;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // A null list or a stale position, such as row 3 of a 3-item list, skips the selection,
        // but the report is still sent.
        if (QzoneSelectHistoryEventTagAdapter.getItems(this.adapter) != null && this.position < QzoneSelectHistoryEventTagAdapter.getItems(this.adapter).size()) {
            HistoryEventTagCacheData data = (HistoryEventTagCacheData) QzoneSelectHistoryEventTagAdapter.getItems(this.adapter).get(this.position);
            QzoneSelectHistoryEventTagAdapter.getActivity(this.adapter).onEventTagSelected(true, data.title, "", 0, data.uin, data.time, data.title, data.picUrl, data.id);
        }
        ClickReport.reportStringsFlag("638", "1", "1", true);
    }
}
