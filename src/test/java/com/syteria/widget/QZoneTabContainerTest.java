package com.syteria.widget;

import static org.junit.Assert.assertEquals;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ScrollStateListener;
import unnamed.TextData;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneTabContainerTest {

    /**
     * A tap on another tab asks to switch from the current one; a tap on the current tab is a
     * reselect, also after the pager moved the selection.
     */
    @Test
    public void tapSwitchesOrReselects() {
        QZoneTabContainer tabs = new QZoneTabContainer(RuntimeEnvironment.getApplication());
        tabs.addTab(new TextData("friends"));
        tabs.addTab(new TextData("discover"));
        final List<String> calls = new ArrayList<String>();
        tabs.setOnTabClickLisnter(new ScrollStateListener() {
            public void onTabSelected(int currentIndex, int targetIndex) {
                calls.add("select " + currentIndex + "->" + targetIndex);
            }

            public void onTabReselected(int index) {
                calls.add("reselect " + index);
            }
        });
        tabs.getChildAt(1).performClick();
        tabs.getChildAt(0).performClick();
        tabs.setCurrentTab(1);
        tabs.getChildAt(1).performClick();
        assertEquals("[select 0->1, reselect 0, reselect 1]", calls.toString());
        assertEquals(true, tabs.getChildAt(1).isSelected());
        assertEquals(false, tabs.getChildAt(0).isSelected());
    }
}
