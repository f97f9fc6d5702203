/*
 * Backs a RecyclerView of bottom bar icons from its own copy of an item list. Each bound cell gets
 * the item's default icon and image URL, plus a click listener that reports the item id to the
 * listener set here.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ListBottomBarAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ListBottomBarAdapter";
    private Context context;
    private List items = new ArrayList();
    OnBottomBarItemClickListener itemClickListener;

    public ListBottomBarAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies into its own list, so later changes to the caller's list don't show; null or empty
     * input leaves it empty. No change notification is sent here.
     */
    public void setItems(List list) {
        this.items.clear();
        if (list != null && list.size() > 0) {
            this.items.addAll(list);
        }
    }

    public void setOnItemClickListener(OnBottomBarItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Positions past the end give null; a negative position is not checked and throws from the
     * list.
     */
    public BottomBarItem getItem(int position) {
        if (position < this.items.size()) {
            return (BottomBarItem) this.items.get(position);
        }
        return null;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Every view type gets the same cell layout.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BottomBarViewHolder.create(this.context, parent);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BottomBarItem data = getItem(position);
        // A missing item or unexpected holder type is logged, and the cell keeps whatever it
        // showed before.
        if (data == null || !(holder instanceof BottomBarViewHolder)) {
            LogUtil.error(TAG, "onBindViewHolder error: data=" + data + ",viewHolder=" + holder);
            return;
        }
        BottomBarViewHolder viewHolder = (BottomBarViewHolder) holder;
        viewHolder.image.setDefaultImage(data.defaultIconRes);
        viewHolder.image.setAsyncImage(data.iconUrl);
        // A new listener on each bind ties the recycled view to its current item, so clicks report
        // the id now shown.
        viewHolder.itemView.setOnClickListener(new BottomBarClickListener(this, data));
    }
}
