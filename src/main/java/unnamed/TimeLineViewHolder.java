/*
 * Caches the child views of one recent timeline row, stored as the row's tag, so
 * RecentTimeLineAdapter can rebind or repaint the row without looking its views up again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TimeLineViewHolder
{
    
    public TimeLineViewHolder(RecentTimeLineAdapter recenttimelineadapter)
    {
        adapter = recenttimelineadapter;
    }

    LinearLayout content;
    RelativeLayout container;
    final RecentTimeLineAdapter adapter;
    TextView yearText;
    TextView monthText;
    TextView dayText;
    View divider;
}
