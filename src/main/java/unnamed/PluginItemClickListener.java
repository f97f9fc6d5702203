/*
 * Plugin list row handler that turns the ListView position into an adapter index, then opens the
 * replace dialog or, for an unsupported plugin, shows a toast.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.view.View;
import android.widget.AdapterView;

class PluginItemClickListener implements AdapterView.OnItemClickListener {
    final PluginListFragment fragment;

    PluginItemClickListener(PluginListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Header rows count in ListView positions; with one header, a tap at position 3 is plugin
        // 2.
        position -= fragment.listView.getHeaderViewsCount();
        if (fragment.adapter.isSupported(position)) {
            fragment.showReplaceDialog(position);
        } else {
            ToastUtil.showToast("该插件不适用本版本,请更新手q体验", 1);
        }
    }

}
