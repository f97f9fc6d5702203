/*
 * Adapter that lists plugin descriptions for PluginListFragment. Each row shows the owner,
 * revision and feature name, plus an HTML list of the plugin's arranges. It also shows an icon
 * that appears only when isSupported is false for the current process name and version. The list
 * stays null until setPlugins is called, and getCount and getPlugin treat null as empty.
 */
package unnamed;

import com.syteria.debug.QzoneReplacePluginService$QZonePluginInfo;

import com.syteria.debug.QzoneReplacePluginService$Arrange;

import com.syteria.R;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.debug.QzoneReplacePluginService;

import java.util.ArrayList;
import java.util.Iterator;

class PluginListAdapter extends BaseAdapter {

    final PluginListFragment fragment;

    PluginListAdapter(PluginListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Filled from the fragment's message handler; while null, getCount reports zero rows.
     */
    ArrayList<QzoneReplacePluginService$QZonePluginInfo> plugins;
    @Override
    public Object getItem(int position) {
        return getPlugin(position);
    }

    public void setPlugins(ArrayList<QzoneReplacePluginService$QZonePluginInfo> plugins) {
        this.plugins = plugins;
        // The redraw is routed through the fragment's notifyAdapter rather than called here
        // directly.
        fragment.notifyAdapter(this);
    }

    @Override
    public int getCount() {
        return plugins != null ? plugins.size() : 0;
    }

    public QzoneReplacePluginService$QZonePluginInfo getPlugin(int position) {
        // A null list or a position at or past the size yields null rather than an exception.
        return plugins != null &&plugins.size() > position ? plugins.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.qz_adapter_item_plugin_layout, null);
            // The holder is stored under the tv_plugin_name id as tag key so later calls reuse the
            // looked-up views.
            convertView.setTag(R.id.tv_plugin_name, createHolder(convertView));
        }
        PluginListItemHolder holder = (PluginListItemHolder) convertView.getTag(R.id.tv_plugin_name);
        bindView(holder, position);
        return convertView;
    }

    /**
     * A plugin is supported when the first arrange whose name equals the current process name,
     * ignoring case, has slot <= version <= order. For example, slot 8000 and order 8200 give true
     * for version 8100 and false for 8300. A null plugin, no arranges or no matching name give
     * false.
     */
    public boolean isSupported(int position) {
        String currentName = ProcessUtil.getCurrentName();
        // The version string must parse as an int, otherwise parseInt throws
        // NumberFormatException.
        int version = Integer.parseInt(ProcessUtil.getVersion());
        QzoneReplacePluginService$QZonePluginInfo pluginInfo = getPlugin(position);
        boolean supported = false;
        if (pluginInfo != null) {
            ArrayList<QzoneReplacePluginService$Arrange> arranges = pluginInfo.arranges;
            if (arranges != null && arranges.size() > 0) {
                Iterator<QzoneReplacePluginService$Arrange> iterator = arranges.iterator();
                while (iterator.hasNext()) {
                    QzoneReplacePluginService$Arrange arrange = iterator.next();
                    if (arrange != null && currentName.equalsIgnoreCase(arrange.name)) {
                        supported = arrange.slot <= version && arrange.order >= version;
                        // Only the first matching arrange decides; later entries with the same
                        // name are never looked at.
                        break;
                    }
                }
            }
        }
        return supported;
    }

    private void bindView(PluginListItemHolder holder, int position) {
        QzoneReplacePluginService$QZonePluginInfo pluginInfo = getPlugin(position);
        if (pluginInfo != null) {
            // The owner text goes into versionView and reversion into idView.
            holder.versionView.setText(pluginInfo.owner);
            holder.idView.setText(String.valueOf(pluginInfo.reversion));
            holder.nameView.setText(pluginInfo.featureName);
            if (isSupported(position)) {
                holder.iconView.setVisibility(View.GONE);
            } else {
                holder.iconView.setVisibility(View.VISIBLE);
            }
            StringBuilder version = new StringBuilder();
            for (QzoneReplacePluginService$Arrange info : pluginInfo.arranges) {
                // Each arrange becomes one ul line showing its name, slot as minVersion and order
                // as maxVersion.
                version.append(String.format("<ul>LC:%s,minVersion:%d,maxVersion:%d</ul>", info.name, info.slot, info.order));
            }
            // From API 24 the flags overload of Html.fromHtml is used; older releases use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Spanned html = Html.fromHtml(version.toString(), 0);
                holder.descView.setText(html);
            } else {
                Spanned html = Html.fromHtml(version.toString());
                holder.descView.setText(html);
            }
        }
    }


    /**
     * Looks up the five row views once for each newly inflated row.
     */
    private PluginListItemHolder createHolder(View convertView) {
        PluginListItemHolder holder = new PluginListItemHolder(this);
        holder.nameView = (TextView) convertView.findViewById(R.id.tv_plugin_name);
        holder.versionView = (TextView) convertView.findViewById(R.id.tv_plugin_min_version);
        holder.idView = (TextView) convertView.findViewById(R.id.tv_plugin_id);
        holder.descView = (TextView) convertView.findViewById(R.id.tv_plugin_description);
        holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
        return holder;
    }

}
