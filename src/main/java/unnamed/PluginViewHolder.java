/*
 * Holds the plugin screen's detail views. createViewHolder fills them, and bindPluginInfo writes
 * them once; nothing reads outer here.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

class PluginViewHolder {
    ViewGroup container;
    final PluginDownloadFragment outer;
    TextView titleView;
    TextView nameView = null;
    TextView idView = null;
    TextView descView = null;
    TextView statusView = null;

    PluginViewHolder(PluginDownloadFragment outer) {
        this.outer = outer;
    }
}
