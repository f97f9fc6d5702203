/*
 * Caches the five views of one plugin row so PluginListAdapter can bind again without repeated
 * findViewById calls.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class PluginListItemHolder {
    final PluginListAdapter adapter;
    TextView nameView;
    TextView versionView;
    TextView idView;
    TextView descView;
    ImageView iconView;

    PluginListItemHolder(PluginListAdapter adapter) {
        this.adapter = adapter;
    }
}
