/*
 * Runs one test case when a child row is tapped, by starting an AdOutlineTask for it.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.gdt.test.GdtUnitTestActivity;
import com.tencent.widget.ExpandableListView;

import java.util.List;

/**
 *  测试用例列表项点击监听器
 */
public class TestCaseClickListener implements ExpandableListView.OnChildClickListener
{
  final GdtUnitTestActivity activity;

  public TestCaseClickListener(GdtUnitTestActivity activity)
  {
    this.activity = activity;
  }

  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
  {
    // Group and child positions index the TestDataFactory singleton's lists directly, so the list
    // on screen must show those lists in the same order.
    TestCaseItem testCaseItem = (TestCaseItem)((List)TestDataFactory.getInstance().groupedTestCases.get(groupPosition)).get(childPosition);
    new AdOutlineTask(this.activity, testCaseItem).start();
    return false;
  }
}
