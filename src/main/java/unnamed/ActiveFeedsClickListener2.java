/*
 * Opens the cover panel's url in a web page, tagged with the panel's sourceTag, and reports the
 * click first; a null or empty url makes the tap do nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.misc.network.report.ClickReport;

class ActiveFeedsClickListener2 implements View.OnClickListener {
    final CoverPanel item;

    ActiveFeedsClickListener2(CoverPanel coverPanel) {
        this.item = coverPanel;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(this.item.url)) {
            ClickReport.reportCounts(1, "getActiveFeeds", new int[]{308, 17});
            WebLauncher.open(this.item.url, this.item.context, this.item.sourceTag);
        }
    }
}
