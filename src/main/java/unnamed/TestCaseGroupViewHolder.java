/*
 * Holds a test case group row's toggle button and title view, linked to its owning list adapter.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

class TestCaseGroupViewHolder
{
  final TestCaseListAdapter owner;
  public Button toggleButton;
  public TextView titleView;

  TestCaseGroupViewHolder(TestCaseListAdapter owner)
  {
    this.owner = owner;
  }
}
