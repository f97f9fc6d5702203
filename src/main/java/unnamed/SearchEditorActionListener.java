/*
 * Handles IME actions on the feed search box. A search action or search key submits a non-empty
 * query. It then sends a click report whose values depend on whether the search started from the
 * home page, and moves the cursor to the end of the text. Such an action is marked handled even
 * when the text is empty; any other action returns false.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;
import com.syteria.misc.network.report.ClickReport;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final QzoneSearchFeedActivity activity;

    public SearchEditorActionListener(QzoneSearchFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;

        // Search action or the search key
        if (actionId == 3 || event != null && event.getKeyCode() == 84) {
            handled = true;
            // Blank input is neither submitted nor reported.
            if (!TextUtils.isEmpty(QzoneSearchFeedActivity.getSearchEditText(this.activity).getText())) {
                QzoneSearchFeedActivity.onSearchSubmitted(this.activity);
                if (this.activity.isHomePageSearch) {
                    ClickReport.reportForUinValues(QzoneSearchFeedActivity.getOwnerUin(this.activity), "", "", "", true, new String[]{"308", "69"});
                } else {
                    ClickReport.reportForUinValues(QzoneSearchFeedActivity.getOwnerUin(this.activity), "", "", "", true, new String[]{"616", "1"});
                }
            }

            String text = QzoneSearchFeedActivity.getSearchEditText(this.activity).getText().toString();
            // The cursor moves to the end whether or not a search was submitted.
            QzoneSearchFeedActivity.getSearchEditText(this.activity).setSelection(text.length());
        }

        return handled;
    }
}
