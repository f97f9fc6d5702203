/*
 * Feeds a RecyclerView with bottom bar items. setItems copies the given entries into the adapter's
 * own list, onCreateViewHolder inflates each row through BottomBarItemViewHolder, and
 * onBindViewHolder fills in the title and icons and attaches a BottomBarItemClickListener that
 * holds the bound item. That click listener reads the adapter's listener field only when a click
 * happens, so a listener set after binding still receives clicks.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import com.syteria.util.QZLog;

public class BottomBarAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ListBottomBarAdapter";
    // Bottom bar item click listener
    OnBottomBarItemClickListener listener;
    private Context context;
    private List items = new ArrayList();

    public BottomBarAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List items) {
        // Clearing first means a null or empty argument leaves the adapter with no items rather
        // than the previous ones.
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    public void setOnItemClickListener(OnBottomBarItemClickListener listener) {
        this.listener = listener;
    }

    public BottomBarItem getItem(int index) {
        // Returns null instead of throwing for an index at or past the end, and onBindViewHolder
        // checks for that null.
        return index < items.size() ? (BottomBarItem) items.get(index) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BottomBarItemViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BottomBarItem data = getItem(position);
        // Rows with no data or a foreign holder type are logged and left unbound instead of
        // failing.
        if (data == null || !(holder instanceof BottomBarItemViewHolder)) {
            QZLog.d(TAG, "onBindViewHolder error: data=" + data + ",viewHolder=" + holder);
            return;
        }
        BottomBarItemViewHolder viewHolder = (BottomBarItemViewHolder) holder;
        viewHolder.title.setText(data.title);
        viewHolder.icon.setDefaultImage(data.defaultIconRes);
        viewHolder.icon.setAsyncImage(data.iconUrl);
        // A new listener is made on every bind, so a recycled row reports the item it currently
        // shows.
        viewHolder.itemView.setOnClickListener(new BottomBarItemClickListener(this, data));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
