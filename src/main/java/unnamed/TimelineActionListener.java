/*
 * Declares timeline shown and hidden callbacks, an indexed action click and a long-valued getter.
 */
package unnamed;

import android.view.View;

public interface TimelineActionListener {
    void onTimelineShown();

    void onActionClick(int i, View view);

    void onTimelineHidden();

    long getCurrentMonthMillis();
}
