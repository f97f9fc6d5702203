/*
 * Handles taps on search results. The row type of the adapter item at the tapped position decides
 * what happens. A feed row (type 2) opens its feed detail and sends a click report whose values
 * depend on the search origin. The load-more footer (type 3) turns on its loading bar and asks the
 * activity for more results. A header row, or a position outside the list, does nothing.
 */
package unnamed;

import com.syteria.util.scheme.QZoneSchemeCommUtil;
import android.view.View;

import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.util.jump.JumpDetailUtil;
import com.tencent.widget.AdapterView;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final QzoneSearchFeedActivity activity;

    public SearchItemClickListener(QzoneSearchFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView view, View itemView, int position, long id) {
        // getItem returns null for an out-of-range position, and the null check below turns that
        // into a no-op.
        BusinessFeedHolder data = (BusinessFeedHolder) QzoneSearchFeedActivity.getResultAdapter(this.activity).getItem(position);
        if (data != null) {
            if (data.position == 2) {
                JumpDetailUtil.dispatchFeedActionDefault(this.activity, data.feedData, QZoneSchemeCommUtil.getCurrentSkinId(), 12, 0L);
                if (this.activity.isHomePageSearch) {
                    ClickReport.reportForUinValues(QzoneSearchFeedActivity.getOwnerUin(this.activity), "", "", "", true, new String[]{"308", "70"});
                } else {
                    ClickReport.reportForUinValues(QzoneSearchFeedActivity.getOwnerUin(this.activity), "", "", "", true, new String[]{"616", "2"});
                }
            } else if (data.position == 3) {
                // The loading bar is turned on before loadMore so the footer shows progress at
                // once; the next setItems call clears the loading flag again.
                QzoneSearchFeedActivity.getResultAdapter(this.activity).updateLoading(true, itemView);
                QzoneSearchFeedActivity.loadMore(this.activity);
            }
        }
    }
}
