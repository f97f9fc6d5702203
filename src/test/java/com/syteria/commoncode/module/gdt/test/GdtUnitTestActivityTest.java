package com.syteria.commoncode.module.gdt.test;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import com.tencent.widget.ExpandableListView;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TestDataFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class GdtUnitTestActivityTest {

    @Test
    public void listsTheTestCaseGroups() {
        GdtUnitTestActivity activity = Robolectric.buildActivity(GdtUnitTestActivity.class).setup().get();

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        ExpandableListView list = (ExpandableListView) content.getChildAt(0);
        int groups = TestDataFactory.getInstance().groupTitles.size();
        assertEquals(groups, list.getExpandableListAdapter().getGroupCount());
        assertEquals(TestDataFactory.getInstance().groupedTestCases.get(0).size(), list.getExpandableListAdapter().getChildrenCount(0));
    }
}
