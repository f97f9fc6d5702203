package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the row's views so binding a recycled row skips the findViewById lookups.
 */
class PluginViewHolder2 {
    final PluginListAdapter adapter;
    TextView nameView;
    TextView versionView;
    TextView idView;
    TextView descView;
    ImageView iconView;

    PluginViewHolder2(PluginListAdapter adapter) {
        this.adapter = adapter;
    }
}
