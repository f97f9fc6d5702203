package com.syteria.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.network.qboss.protocol.QzoneQBossAdvRequest;
import com.tencent.common.app.BaseApplicationImpl;

import BOSSStrategyCenter.tAdvDesc;
import NS_MOBILE_QBOSS_PROTO.MobileQbossAdvRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PluginDownloadFragment;
import unnamed.PluginListFragment;
import unnamed.ProcessUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PluginListFragmentTest {

    private FeedRequests requests;

    @Before
    public void keepRequests() throws Exception {
        requests = new FeedRequests();
    }

    @After
    public void restore() throws Exception {
        requests.restore();
    }

    /** The list fragment in the plug-in list screen's container, choosing through the screen (its PluginDownloadCallback). */
    private static PluginListFragment showList(QZonePluginListActivity activity) {
        PluginListFragment list = new PluginListFragment();
        list.setListener(activity);
        activity.getFragmentManager().beginTransaction().replace(2131432751, list).commit();
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theListShowsTheServedPluginsAndAChosenOneIsDownloaded() {
        QZonePluginListActivity activity = QZonePluginListActivityTest.openFromDebugTools();
        PluginListFragment list = showList(activity);

        // The screen asks the ad service for its plug-in position.
        List<QZoneTask> sent = requests.sent(QzoneQBossAdvRequest.class);
        assertEquals(1, sent.size());
        QZoneTask task = sent.get(0);
        Map<String, Object> parameters = ReflectionHelpers.getField(task.mRequest, "parameters");
        assertEquals(2644, ((Number) parameters.get("advPosId")).intValue());

        tAdvDesc desc = new tAdvDesc();
        String lc = ProcessUtil.getCurrentName();
        int version = Integer.parseInt(ProcessUtil.getVersion());
        desc.res_data = "{\"featureName\":\"feed-fix\",\"lc\":\"" + lc + "\",\"owner\":\"someone\",\"url\":\"https://example.com/qzone_plugin.apk\","
                + "\"reversion\":7,\"arrange\":\"" + lc + "_" + version + "_" + version + "\"}";
        ArrayList<tAdvDesc> descs = new ArrayList<tAdvDesc>();
        descs.add(desc);
        MobileQbossAdvRsp rsp = new MobileQbossAdvRsp();
        rsp.mapAdv = new HashMap<Integer, ArrayList<tAdvDesc>>();
        rsp.mapAdv.put(2644, descs);
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        ListView listView = (ListView) list.getView();
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 800);
        assertEquals(2, listView.getCount());
        View row = listView.getChildAt(1);
        assertEquals("feed-fix", ((TextView) row.findViewById(R.id.tv_plugin_name)).getText().toString());
        assertEquals("someone", ((TextView) row.findViewById(R.id.tv_plugin_min_version)).getText().toString());
        assertEquals("7", ((TextView) row.findViewById(R.id.tv_plugin_id)).getText().toString());
        // The plug-in fits this build, so no warning icon.
        assertEquals(View.GONE, row.findViewById(R.id.iv_icon).getVisibility());

        listView.performItemClick(row, 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Button replace = button(dialog.getWindow().getDecorView(), "替换");
        assertNotNull(replace);
        replace.performClick();
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(activity.getFragmentManager().findFragmentById(2131432751) instanceof PluginDownloadFragment);
        QzoneReplacePluginService$QZonePluginInfo chosen = ((PluginDownloadFragment) activity.getFragmentManager().findFragmentById(2131432751))
                .getArguments().getParcelable("qZonePluginInfo");
        assertEquals("https://example.com/qzone_plugin.apk", chosen.url);
    }
}
