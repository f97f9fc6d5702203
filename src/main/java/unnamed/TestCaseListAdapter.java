/*
 * Feeds a two-level list of test cases. Each group row shows a title from groupLabels and a button
 * that runs the whole group through GroupClickListener. Each child row shows one TestCaseItem
 * label. groupLabels and childItems are parallel lists, so index i of one matches index i of the
 * other. Row views are built in code and recycled, and a view holder is kept in each group row's
 * tag.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.commoncode.module.gdt.test.GdtUnitTestActivity;
import com.syteria.util.ViewUtils;
import com.tencent.widget.AbsListView;

import java.util.List;

public class TestCaseListAdapter extends BaseExpandableListAdapter
{
  final GdtUnitTestActivity activity;
  private List<List<TestCaseItem>> childItems;
  private List<String> groupLabels;

  public TestCaseListAdapter(GdtUnitTestActivity activity, List<String> groupLabels, List<List<TestCaseItem>> childLabels)
  {
    this.activity = activity;
    this.groupLabels = groupLabels;
    this.childItems = childLabels;
  }

  @Override
  public int getChildrenCount(int groupIndex)
  {
    // An index past the end yields 0 children; with two groups, index 2 returns 0.
    if (this.childItems.size() > groupIndex)
      return ((List)this.childItems.get(groupIndex)).size();
    return 0;
  }

  @Override
  public int getGroupCount()
  {
    if (this.childItems == null)
      return 0;
    return this.childItems.size();
  }

  public int getViewType()
  {
    return 0;
  }

  public void onBindGroup(View view, int groupIndex)
  {
  }

  @Override
  public boolean isChildSelectable(int group, int child)
  {
    return true;
  }

  @Override
  public Object getGroup(int position)
  {
    return this.childItems.get(position);
  }

  @Override
  public long getGroupId(int groupPosition)
  {
    // Every group and child reports id 0, and hasStableIds returns false, so ids cannot tell rows
    // apart.
    return 0L;
  }

  @Override
  public Object getChild(int groupIndex, int childIndex)
  {
    return ((List)this.childItems.get(groupIndex)).get(childIndex);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition)
  {
    return 0L;
  }

  @Override
  public boolean hasStableIds()
  {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View itemView, ViewGroup parent)
  {
    TestCaseGroupViewHolder holder;
    // A row is built only when none is offered for recycling: a title filling a 40dp-high layout,
    // plus a button. The holder stored in the tag lets later calls reuse both without rebuilding.
    if (itemView == null)
    {
      // Views take their context from getOutActivity, while colors come from the activity's own
      // resources.
      itemView = new RelativeLayout(this.activity.getOutActivity());
      TextView titleView = new TextView(this.activity.getOutActivity());
      AbsListView.LayoutParams lp = new AbsListView.LayoutParams(-1, ViewUtils.dp(40.0F));
      titleView.setPadding(ViewUtils.dp(10.0F), 0, 0, 0);
      titleView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
      itemView.setLayoutParams(lp);
      ((ViewGroup)itemView).addView(titleView);
      titleView.setBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
      titleView.setTextColor(this.activity.getResources().getColor(android.R.color.black));
      titleView.setGravity(Gravity.CENTER_VERTICAL);
      Button toggleBtn = new Button(this.activity.getOutActivity());
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(11);
      params.addRule(15);
      params.setMargins(0, 0, ViewUtils.dp(20.0F), 0);
      toggleBtn.setLayoutParams(params);
      toggleBtn.setText("测试全部");
      ((ViewGroup)itemView).addView(toggleBtn);
      holder = new TestCaseGroupViewHolder(this);
      holder.toggleButton = toggleBtn;
      holder.titleView = titleView;
      itemView.setTag(holder);
    }
    else
    {
      holder = (TestCaseGroupViewHolder)itemView.getTag();
    }
    // These are rebound on every call because a recycled row may have shown another group;
    // otherwise its button would run the wrong group's cases.
    holder.toggleButton.setOnClickListener(new GroupClickListener(this, groupPosition));
    holder.titleView.setText((CharSequence)this.groupLabels.get(groupPosition));
    return itemView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View itemView, ViewGroup parent)
  {
    View localView;
    // Child rows are plain text views indented 20dp, twice the group title's 10dp padding. A
    // recycled view is reused as is, and only its text is set.
    if (itemView == null)
    {
      TextView view = new TextView(this.activity.getOutActivity());
      localView = view;
      view.setLayoutParams(new AbsListView.LayoutParams(-1, ViewUtils.dp(40.0F)));
      view.setPadding(ViewUtils.dp(20.0F), 0, 0, 0);
      view.setGravity(Gravity.CENTER_VERTICAL);
      view.setBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
      view.setTextColor(this.activity.getResources().getColor(android.R.color.black));
    }
    else
    {
      localView = itemView;
    }
    ((TextView)localView).setText(((TestCaseItem)((List)this.childItems.get(groupPosition)).get(childPosition)).label);
    return localView;
  }
}
