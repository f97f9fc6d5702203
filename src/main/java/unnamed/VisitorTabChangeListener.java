/*
 * Tab change listener for the visitor tab activity; it compares the new tab id with two tab tags
 * but runs no code for either outcome.
 */
package unnamed;

import android.widget.TabHost;

import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

public class VisitorTabChangeListener implements TabHost.OnTabChangeListener {
    final QzoneMyVisitorTabActivity activity;

    public VisitorTabChangeListener(QzoneMyVisitorTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        if ("tag_visitors".equals(tabId) || !"tag_visitors_redpocket".equals(tabId)) {
        }
    }
}
