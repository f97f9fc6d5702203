/*
 * Caches the subviews of one timeline row so getView can restyle a recycled row without looking
 * them up again, and keeps the adapter reference alongside them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class YearMonthViewHolder
{

    public YearMonthViewHolder(YearMonthAdapter yearmonthadapter)
    {
        adapter = yearmonthadapter;
    }

    LinearLayout layoutContainer;
    TextView monthText;
    TextView subText;
    TextView yearText;
    final YearMonthAdapter adapter;
    RelativeLayout container;
    View divider;
}
