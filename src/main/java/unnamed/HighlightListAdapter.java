package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows a list of strings with each occurrence of the keyword wrapped in a white font tag. A click
 * reports the row's index to the callback.
 */
public class HighlightListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List items = null;
    private String keyword = null;
    private LayoutInflater inflater = null;
    private ItemClickCallback itemClickListener;

    public HighlightListAdapter(Context context) {
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    public void setItems(List data) {
        items = data;
    }

    public void setKeyword(String key) {
        keyword = key;
    }

    public void onClick(View view) {
        if ((itemClickListener != null)) {
            // The tag is the Integer index set in bindItem, so only views bound here may use this
            // adapter as click listener.
            int position = (Integer) view.getTag();
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public HighlightViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HighlightViewHolder(this, this.inflater.inflate(2130904011, viewGroup, false));
    }

    public void bindItem(HighlightViewHolder holder, int index) {
        // An index past the end is ignored rather than thrown, and the row is left as it was.
        if (items == null || index >= items.size()) {
            return;
        }

        String item = (String) items.get(index);
        // A null item leaves the row as it was.
        if (item == null) {
            return;
        }

        // Only the first row shows the badge.
        if (index==0) {
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }

        // With no keyword the item is shown without highlighting. Otherwise every exact,
        // case-sensitive match is wrapped: item "abcab" with keyword "ab" gets two
        // font spans. The whole string then goes through Html.fromHtml, so any markup in the item
        // is interpreted too.
        String text = TextUtils.isEmpty(keyword) ? item
                : item.replace(keyword, "<font color=\"#ffffff\">" + keyword + "</font>");
        holder.textView.setText(Html.fromHtml(text));

        holder.itemView.setTag(Integer.valueOf(index));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int type) {
        return this.inflateViewHolder(view, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        this.bindItem((HighlightViewHolder) holder, index);
    }
}
