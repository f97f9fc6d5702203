/*
 * Replace-button handler for the plugin dialog that fetches the plugin at the stored adapter
 * position and hands it to the fragment's listener, if one is set.
 */
package unnamed;

import com.syteria.debug.QzoneReplacePluginService$QZonePluginInfo;

import android.content.DialogInterface;

import com.syteria.debug.QzoneReplacePluginService;

class PluginReplaceClickListener implements DialogInterface.OnClickListener {
    final PluginListFragment fragment;
    final int position;

    PluginReplaceClickListener(PluginListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getPlugin returns null for an index past the list, and that null is passed on unchanged.
        QzoneReplacePluginService$QZonePluginInfo info = fragment.adapter.getPlugin(position);
        if (fragment.listener != null) {
            fragment.listener.onPluginSelected(info);
        }
    }
}
