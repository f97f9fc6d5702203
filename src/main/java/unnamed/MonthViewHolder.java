/*
 * Holds one month header row in the grid, showing an optional year, the month and that month's
 * video count.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class MonthViewHolder extends RecyclerView.ViewHolder {
    private TextView yearText;
    private TextView monthText;
    private TextView countText;

    public MonthViewHolder(View itemView) {
        super(itemView);
        // Child views are looked up once here, so the setters can run on every bind without
        // searching the layout.
        this.yearText = ((TextView) itemView.findViewById(2131434502));
        this.monthText = ((TextView) itemView.findViewById(2131434503));
        this.countText = ((TextView) itemView.findViewById(2131434504));
    }

    public void setMonth(int month) {
        this.monthText.setText(month + "月");
    }

    public void setVideoCount(int count) {
        this.countText.setText(count + "个视频");
    }

    public void setYear(boolean showYear, int year) {
        if (showYear) {
            this.yearText.setText(String.valueOf(year));
            this.yearText.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than invisible, so the hidden year takes no space in the row.
            this.yearText.setVisibility(View.GONE);
        }
    }
}
