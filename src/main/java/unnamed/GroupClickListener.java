/*
 * Runs every test case of one group: on a click it fetches that group's list from the
 * TestDataFactory singleton by index and starts an AdOutlineTask on it.
 */
package unnamed;

import android.view.View;

import java.util.List;

class GroupClickListener
  implements View.OnClickListener
{
  final int groupIndex;
  final TestCaseListAdapter owner;

  GroupClickListener(TestCaseListAdapter owner, int groupIndex)
  {
    this.owner = owner;
    this.groupIndex = groupIndex;
  }

  @Override
  public void onClick(View view)
  {
    List testItems = (List)TestDataFactory.getInstance().groupedTestCases.get(this.groupIndex);
    new AdOutlineTask(this.owner.activity, testItems).start();
  }
}
