package com.syteria.commoncode.module.gdt.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.syteria.debug.DebugToolActivity;
import com.syteria.debug.DebugToolActivityTest;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TestCaseItem;
import unnamed.TestDataFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class GdtUnitTestActivityTest {

    private static ExpandableListView listOf(GdtUnitTestActivity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return (ExpandableListView) content.getChildAt(0);
    }

    @Test
    public void debugToolsOpenTheTestCaseGroups() {
        // Item 30 of the debug tools is the ad unit test.
        DebugToolActivity tools = Robolectric.buildActivity(DebugToolActivity.class).setup().get();
        DebugToolActivityTest.row(tools, 30).performClick();
        Intent open = shadowOf(tools).getNextStartedActivity();
        assertEquals(GdtUnitTestActivity.class.getName(), open.getComponent().getClassName());
        GdtUnitTestActivity activity = Robolectric.buildActivity(GdtUnitTestActivity.class, open).setup().get();

        ExpandableListView list = listOf(activity);
        assertEquals(TestDataFactory.getInstance().groupTitles.size(), list.getExpandableListAdapter().getGroupCount());
        assertEquals(TestDataFactory.getInstance().groupedTestCases.get(0).size(), list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void anUncachedAdEndsTheRunWithItsErrorOnTheResultPage() {
        GdtUnitTestActivity activity = Robolectric.buildActivity(GdtUnitTestActivity.class).setup().get();
        ExpandableListView list = listOf(activity);

        // Opening the first group, then tapping its first case, runs that case.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        TestCaseItem item = TestDataFactory.getInstance().groupedTestCases.get(0).get(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnitTestResultActivity.class.getName(), started.getComponent().getClassName());
        String result = started.getStringExtra("test_result");
        assertTrue(result, result.contains(item.adId));
        assertTrue(result, result.endsWith("</body></html>"));
    }
}
