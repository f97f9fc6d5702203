package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Clears the tips in the DLNA sheet's header once devices are listed: the search progress and the
 * "no device" tip with its retry click give way to the list.
 */
public class DlnaTipsUpdater {
    final DlnaActionSheet sheet;

    DlnaTipsUpdater(DlnaActionSheet sheet) {
        this.sheet = sheet;
    }

    public void update(View tipsLayout) {
        if (tipsLayout == null) {
            return;
        }
        tipsLayout.setOnClickListener(null);
        tipsLayout.setClickable(false);
        tipsLayout.setBackgroundDrawable(null);
        ProgressBar progressBar = DlnaActionSheet.getProgressBar(this.sheet);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        TextView statusText = DlnaActionSheet.getStatusText(this.sheet);
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
        }
    }
}
