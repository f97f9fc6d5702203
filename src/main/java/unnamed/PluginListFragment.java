/*
 * Fragment that builds a ListView with a header showing QZoneAppInterface.PLUGIN_LC and
 * PLUGIN_VERSION. Once the activity exists, it attaches PluginListAdapter, wires row clicks and
 * asks QzoneReplacePluginService for plugins. The reply arrives in onHandleMessage and fills the
 * adapter. Choosing a supported row opens a confirm dialog whose replace button passes the plugin
 * to the registered PluginDownloadCallback.
 */
package unnamed;

import com.syteria.debug.QzoneReplacePluginService$QZonePluginInfo;

import com.syteria.R;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syteria.app.QZoneAppInterface;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.debug.QzoneReplacePluginService;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;
import com.tencent.mobileqq.utils.QQCustomDialog;

public class PluginListFragment extends BaseFragment {

    private static final int REQUEST_CODE = 1000001;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        listView = new ListView(getActivity());
        View header = inflater.inflate(R.layout.qz_activity_plugin_header, null);
        // Added as not selectable so the header cannot be clicked; it still shifts row positions
        // by one, which PluginItemClickListener subtracts.
        listView.addHeaderView(header, null, false);
        listView.setHeaderDividersEnabled(false);
        listView.setDivider(null);
        listView.setDividerHeight(ViewUtils.dpToPx(5.0F));
        listView.setSelector(R.drawable.qz_solid_color);
        fillHeader(header);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return listView;
    }

    /**
     * Created in onActivityCreated, so it is null between onCreateView and that callback.
     */
    PluginListAdapter adapter;
    ListView listView;
    /**
     * Optional; PluginReplaceClickListener checks it for null before calling it.
     */
    PluginDownloadCallback listener;
    public void setListener(PluginDownloadCallback listener) {
        this.listener = listener;
    }
    private void fillHeader(View header) {
        TextView lcView = (TextView) header.findViewById(R.id.tv_plugin_lc);
        TextView versionView = (TextView) header.findViewById(R.id.tv_plugin_version);
        lcView.setText(QZoneAppInterface.PLUGIN_LC);
        versionView.setText(QZoneAppInterface.PLUGIN_VERSION);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new PluginListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PluginItemClickListener(this));
        // The adapter must be attached before this request, because the reply handler calls
        // adapter.setPlugins.
        QzoneReplacePluginService.requestPlugins(getHandler(), REQUEST_CODE);

    }


    void showReplaceDialog(int position) {
        QQCustomDialog threadTask = new QQCustomDialog(getActivity(), 2131624335);
        threadTask.setContentView(R.layout.qz_dialog_message);
        threadTask.setTitle("提示");
        threadTask.setMessage(new StringBuilder("此功能仅debug版本存在，替换之后如果引起功能异常，请重启qq或者升级qq"));
        threadTask.setPositiveButton("替换", new PluginReplaceClickListener(this, position));
        threadTask.setNegativeButton("取消", new CancelShareClickListener(this));
        threadTask.show();
    }

    @Override
    public void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        // Replies that arrive while the fragment is finishing are dropped.
        if (!isFinishing()) {
            QZoneResult result = QZoneResult.unpack(msg);
            // The result data is cast without a type check; a null payload leaves the adapter
            // showing zero rows.
            ArrayList<QzoneReplacePluginService$QZonePluginInfo> regulars = (ArrayList<QzoneReplacePluginService$QZonePluginInfo>) result.getData();
            adapter.setPlugins(regulars);
        }
    }
}
