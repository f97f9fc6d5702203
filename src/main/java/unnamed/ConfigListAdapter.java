/*
 * BaseAdapter that shows ConfigEntry rows for the config editor, each inflated from a layout with
 * key, value and note text views. Item ids equal positions, and setItems swaps in a whole new list
 * and tells the ListView to redraw.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteria.debug.QzoneWnsConfigEditerActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigListAdapter extends BaseAdapter {
    final QzoneWnsConfigEditerActivity activity;

    /**
     * Starts as an empty CopyOnWriteArrayList, but the constructor replaces it with the caller's
     * list, which getCount and getItem then use directly.
     */
    private List items = new CopyOnWriteArrayList();
    private Context context = null;

    public ConfigListAdapter(QzoneWnsConfigEditerActivity activity, List items, Context context) {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    /**
     * Replaces the list reference rather than copying its contents, then notifies observers so
     * visible rows bind again.
     */
    public void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public List getItems() {
        return this.items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation, but the three text views are looked up again on every
        // call.
        if(convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.qz_activity_qzone_wnsconfig_item, null);
        }

        TextView keyTextView = (TextView)convertView.findViewById(R.id.qzone_wnsconfig_keyText);
        TextView valueTextView = (TextView)convertView.findViewById(R.id.qzone_wnsconfig_valueText);
        TextView noteTextView = (TextView)convertView.findViewById(R.id.qzone_wnsconfig_noteText);
        // A position past the end, or an element that is not a ConfigEntry, makes the method
        // return null instead of a row.
        if(this.items != null && this.items.size() > position) {
            try {
                ConfigEntry item = (ConfigEntry) this.items.get(position);
                keyTextView.setText(item.key);
                valueTextView.setText(item.value);
                noteTextView.setText(item.note);
            } catch(Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

        return convertView;
    }

}
