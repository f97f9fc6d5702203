package unnamed;

import android.widget.Button;
import android.widget.TextView;

class GroupViewHolder2
{
  final TestCaseListAdapter owner;
  public Button toggleButton;
  public TextView titleView;

  GroupViewHolder2(TestCaseListAdapter owner)
  {
    this.owner = owner;
  }
}
