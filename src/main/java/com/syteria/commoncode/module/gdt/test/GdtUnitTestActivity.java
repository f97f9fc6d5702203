/*
 * Plugin activity that lists test cases in a pinned-header expandable list. Group titles and
 * grouped cases both come from the TestDataFactory singleton and feed a TestCaseListAdapter, and
 * child-row taps go to a TestCaseClickListener given this activity.
 */
package com.syteria.commoncode.module.gdt.test;

import android.os.Bundle;
import android.view.ViewGroup;

import com.tencent.mobileqq.pluginsdk.BasePluginActivity;
import com.tencent.widget.PinnedHeaderExpandableListView;

import unnamed.TestCaseClickListener;
import unnamed.TestCaseListAdapter;
import unnamed.TestDataFactory;

public class GdtUnitTestActivity extends BasePluginActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The list view is created with the host activity from getOutActivity(), while the adapter
        // and the click listener receive this plugin activity.
        PinnedHeaderExpandableListView expandableListView = new PinnedHeaderExpandableListView(getOutActivity());
        TestCaseListAdapter testCaseAdapter = new TestCaseListAdapter(this, TestDataFactory.getInstance().groupTitles, TestDataFactory.getInstance().groupedTestCases);
        expandableListView.setAdapter(testCaseAdapter);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        expandableListView.setLayoutParams(layoutParams);
        setContentView(expandableListView);
        expandableListView.setBackgroundColor(getResources().getColor(android.R.color.white));
        // Passing null removes the default expand and collapse arrow from group rows.
        expandableListView.setGroupIndicator(null);

        expandableListView.setOnChildClickListener(new TestCaseClickListener(this));

    }

}
