/*
 * Backs a list of debug entries with plain 40dp-tall TextViews, one per DebugItem. Count and
 * lookups treat a null list as empty. getView recycles convertView, labels the row, and sets the
 * row's view id to the item id, so a click handler reading View.getId sees the item id. Every bind
 * also hands the row to the activity's onDebugItemClick.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteria.debug.DebugToolActivity;

import java.util.List;
import com.syteria.util.ViewUtils;

public class DebugItemAdapter extends BaseAdapter {
    final DebugToolActivity activity;
    private Context context;
    private List items;
    private View.OnClickListener itemClickListener;

    public DebugItemAdapter(DebugToolActivity activity, Context context, List items, View.OnClickListener itemClickListener) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        List list = this.items;
        // Negative positions yield null, but positions at or past size are passed on to List.get,
        // so callers must stay below getCount().
        if (list == null || position < 0) {
            return null;
        }
        return list.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        List list = this.items;
        // A null element maps to id 0, the same value a missing list gives.
        if (list == null || position < 0 || list.get(position) == null) {
            return 0;
        }
        return ((DebugItem) list.get(position)).id;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        // The click listener is attached only when a view is created; a recycled view keeps the
        // one it already has.
        if (convertView == null) {
            view = new TextView(this.context);
            view.setOnClickListener(this.itemClickListener);
        } else {
            view = (TextView) convertView;
        }
        DebugItem item = (DebugItem) getItem(position);
        view.setHeight(ViewUtils.dpToPx(40.0f));
        view.setText(item == null ? null : item.text);
        view.setId(item == null ? 0 : item.id);
        // This runs on every bind, not on a tap, with the freshly labelled row.
        this.activity.onDebugItemClick(view);
        return view;
    }
}
