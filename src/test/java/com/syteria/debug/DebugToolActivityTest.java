package com.syteria.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.QzonePhotoEventSetParamsActivity;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.widget.Switch;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class DebugToolActivityTest {

    public static TextView row(DebugToolActivity activity, int itemId) {
        GridView grid = (GridView) activity.findViewById(2131432559);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemId(i) == itemId) {
                return (TextView) adapter.getView(i, null, grid);
            }
        }
        throw new AssertionError("no item " + itemId);
    }

    @Test
    public void gridListsEveryItemAndTheWnsItemOpensTheEditor() {
        DebugToolActivity activity = Robolectric.buildActivity(DebugToolActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(2131432559);
        assertEquals(DebugToolActivity.debugItems.length, grid.getAdapter().getCount());

        TextView wns = row(activity, 15);
        assertEquals("修改WNS配置", wns.getText().toString());
        wns.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QzoneWnsConfigEditerActivity.class.getName(), next.getComponent().getClassName());
        // Opened without extras, the editor comes up and its add button opens an empty entry.
        QzoneWnsConfigEditerActivity editor = Robolectric.buildActivity(QzoneWnsConfigEditerActivity.class, next).setup().get();
        editor.findViewById(R.id.btn_addconfig).performClick();
        AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(add.isShowing());
        assertEquals("", ((EditText) add.findViewById(R.id.editor_mainkey)).getText().toString());
    }

    @Test
    public void eventGuideItemOpensThePhotoEventSettings() {
        DebugToolActivity activity = Robolectric.buildActivity(DebugToolActivity.class).setup().get();
        row(activity, 14).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QzonePhotoEventSetParamsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onWifiTheForce4gSwitchIsSavedForTheNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DebugToolActivity activity = Robolectric.buildActivity(DebugToolActivity.class).setup().get();
        // The switch's saved state is read on a worker thread and set on the main thread before the tap.
        Looper normal = QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread");
        WorkerLoopers.idle(normal);
        shadowOf(Looper.getMainLooper()).idle();
        ((Switch) activity.findViewById(2131432545)).performClick();
        // The setting is written on the worker, whose toast then shows on the main thread within this test.
        WorkerLoopers.idle(normal);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NetworkState.getConfigIsForceWifiTo4g());
        // The read is cached for the process; later tests start from the unforced state.
        NetworkState.clearConfigCache();
    }

    @Test
    public void adCacheItemTurnsOffThenBackOn() {
        DebugToolActivity activity = Robolectric.buildActivity(DebugToolActivity.class).setup().get();
        TextView adCache = row(activity, 31);
        // Unset reads as on, so the first tap turns it off and the second on again.
        adCache.performClick();
        assertFalse(LocalMultiProcConfig.getBool("is_adv_cache_enabled", true));
        adCache.performClick();
        assertTrue(LocalMultiProcConfig.getBool("is_adv_cache_enabled", true));
    }

    @Test
    public void printRequestRowShowsItsStateWhenTheScreenIsReopened() {
        DebugToolActivity first = Robolectric.buildActivity(DebugToolActivity.class).setup().get();
        try {
            row(first, 6).performClick();
            // The flag lives for the process, so a reopened screen still marks the row as on.
            assertNotNull(row(Robolectric.buildActivity(DebugToolActivity.class).setup().get(), 6).getBackground());

            row(Robolectric.buildActivity(DebugToolActivity.class).setup().get(), 6).performClick();
            assertNull(row(Robolectric.buildActivity(DebugToolActivity.class).setup().get(), 6).getBackground());
        } finally {
            QZoneTask.needPrintRequest = false;
        }
    }
}
