package com.syteria.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.LocalMultiProcConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class DebugToolActivityTest {

    static TextView row(DebugToolActivity activity, int itemId) {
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
}
