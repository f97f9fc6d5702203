/*
 * Bound to one search result row by position. A click unwraps the EventTag inside that row's
 * SearchEventTag, selects it with all its fields through the adapter's activity, and reports the
 * click.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.adapter.QzoneSearchEventTagAdapter;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.event.ui.model.SearchEventTag;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class SearchEventTagClickListener implements View.OnClickListener {
    final QzoneSearchEventTagAdapter adapter;
    final int position;

    public SearchEventTagClickListener(QzoneSearchEventTagAdapter searchEventTagAdapter, int i) {
        this.adapter = searchEventTagAdapter;
        this.position = i;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // No null or bounds check is made, so the adapter's items must still hold this position
        // when the click arrives.
        EventTag tag = ((SearchEventTag) QzoneSearchEventTagAdapter.getItems(this.adapter).get(this.position)).eventTag;
        QzoneSearchEventTagAdapter.getActivity(this.adapter).onEventTagSelected(true, tag.showTxt, tag.joinDesc, tag.joinTruncateNum, tag.uin, tag.time, tag.title, tag.picUrl, tag.id);
        ClickReport.reportStringsFlag("638", "2", "2", true);
    }
}
