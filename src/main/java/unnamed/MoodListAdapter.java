/*
 * Recycler adapter for mood entries. onCreateViewHolder inflates a MoodViewHolder for each row.
 * onBindViewHolder binds the MoodItemInfo at that position, sizes the row width from the item
 * count and sends a one-time impression report. The whole items list is replaced through setItems,
 * which also triggers a full refresh. A null list counts as empty.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import java.util.List;
import com.syteria.util.ViewUtils;

public class MoodListAdapter extends RecyclerView.Adapter {

    final MoodListFragment fragment;

    List items;

    MoodListAdapter(MoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((MoodViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent, viewType);
    }

    /**
     * The list is kept by reference, not copied, so the caller's list is what later binds read.
     */
    public void setItems(List list) {
        this.items = list;
        this.notifyDataSetChanged();
    }

    public MoodViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.fragment.getActivity()).inflate(2130904177, parent, false);
        return new MoodViewHolder(this.fragment, itemView);
    }

    public void bindItem(MoodViewHolder holder, int position) {
        // The adapter only binds positions below getItemCount, which is zero for a null list, so
        // items is non-null whenever this runs.
        MoodItemInfo info = (MoodItemInfo) this.items.get(position);
        holder.bind(info);

        // Up to four items share the screen width; more items show four and a half.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            // Example: on a 1080-pixel-wide screen, 3 items get 360 each, and 6 items get
            // (int)(1080 / 4.5) = 240 each.
            if (this.getItemCount() > 0 && this.getItemCount() <= 4) {
                lp.width = ViewUtils.getScreenWidth() / this.getItemCount();
            } else if (this.getItemCount() > 4) {
                lp.width = (int) (ViewUtils.getScreenWidth() / 4.5);
            } else if (this.getItemCount() <= 0) {
                QZLog.e(MoodListFragment.TAG, "onBindViewHolder wtf getItemCount()<=0");
            }
        }

        // Asking for layout makes a width changed in place on a recycled row's params take effect.
        holder.itemView.requestLayout();

        // An impression is reported once, on the first bind with a positive position.
        if (info != null && !info.reported && info.reportPosition > 0) {
            // 585 is the same value as MoodItemInfo.REPORT_ID; the last argument is 1 here and 2
            // in the click report.
            LpReportInfo_pf00064.allReport(585, info.reportPosition, 1);
            info.reported = true;
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
