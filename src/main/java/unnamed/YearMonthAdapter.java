/*
 * Backs the timeline list with a flat sequence of rows built from a YearMonthMap, with years and
 * months in descending order and a year header row before every year except the newest. The index
 * of the selected month row lives in the timeline view through setScrollOffset and
 * getScrollOffset. selectMonth sets it from a timestamp, selectPosition moves it to a tapped row,
 * and getView draws the selected month enlarged while its neighbours give up padding. Rows are
 * recycled through YearMonthViewHolder tags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class YearMonthAdapter extends BaseAdapter
{

    public YearMonthAdapter(HomePageTimeLineView homepagetimelineview, Context context)
    {
        super();
        items = new CopyOnWriteArrayList();
        view = homepagetimelineview;
        this.context = context;
    }

    public void updateData(YearMonthMap yearmonthmap)
    {
        // A null map or a map without data leaves the current rows in place and skips the change
        // notification, while an empty map clears all rows.
        if(yearmonthmap == null || yearmonthmap.data == null)
        {
            return;
        }
        items.clear();
        Set set = yearmonthmap.data.keySet();
        ArrayList years = new ArrayList(set);
        // Years go newest first, so a map {2020:[12], 2021:[1, 3]} gives rows 3 and 1 for 2021,
        // then a 2020 header, then 12.
        Collections.sort(years, Collections.reverseOrder());
        // The newest year is listed without a header row
        boolean flag = true;
        for(Object obj : years)
        {
            // Keys must be Integer and each value a non-null ArrayList of Integer months, since
            // both are cast directly.
            Integer integer = (Integer)obj;
            if(!flag)
            {
                YearMonthItem yearmonthitem = new YearMonthItem(this);
                yearmonthitem.displayType = HomePageTimeLineView.DISPLAY_TYPE_YEAR;
                yearmonthitem.itemType = HomePageTimeLineView.ITEM_TYPE_YEAR;
                // Header rows carry only the year, and their month stays 0.
                yearmonthitem.year = integer.intValue();
                items.add(yearmonthitem);
            }
            flag = false;
            ArrayList months = (ArrayList)yearmonthmap.data.get(integer);
            // This sorts the map's own month list in place, so the caller's YearMonthMap is
            // reordered as well.
            Collections.sort(months, Collections.reverseOrder());
            for(Object obj1 : months)
            {
                Integer integer1 = (Integer)obj1;
                YearMonthItem yearmonthitem1 = new YearMonthItem(this);
                yearmonthitem1.displayType = HomePageTimeLineView.DISPLAY_TYPE_MONTH;
                yearmonthitem1.itemType = HomePageTimeLineView.ITEM_TYPE_MONTH;
                yearmonthitem1.year = integer.intValue();
                yearmonthitem1.month = integer1.intValue();
                items.add(yearmonthitem1);
            }
        }
        notifyDataSetChanged();
    }

    public void selectMonth(long l)
    {
        // Timestamps of zero or below are ignored, leaving the current selection untouched.
        if(items != null && l > 0L)
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(l);
            int i = calendar.get(1);
            // Calendar field 1 is YEAR and field 2 is the zero-based MONTH, hence the +1, so a
            // March 2021 timestamp in the default time zone gives 2021 and 3.
            int j = calendar.get(2) + 1;
            for(int k = 0; k < items.size(); k++)
            {
                YearMonthItem yearmonthitem = (YearMonthItem)items.get(k);
                if(yearmonthitem != null)
                {
                    // Every other row is cleared, so if no month matches, nothing stays selected
                    // and the stored offset keeps its old value.
                    if(yearmonthitem.year == i && yearmonthitem.month == j && yearmonthitem.displayType == HomePageTimeLineView.DISPLAY_TYPE_MONTH)
                    {
                        yearmonthitem.selected = true;
                        HomePageTimeLineView.setScrollOffset(view, k);
                    } else
                    {
                        yearmonthitem.selected = false;
                    }
                }
            }

            notifyDataSetChanged();
        }
    }

    void selectPosition(View view1, int i)
    {
        if(i == HomePageTimeLineView.getScrollOffset(view))
        {
            return;
        }
        if(i < 0 || i >= getCount())
        {
            return;
        }
        // The old offset must also point into the list; otherwise the method returns before
        // marking the new row, and no row becomes selected.
        if(HomePageTimeLineView.getScrollOffset(view) < 0 || HomePageTimeLineView.getScrollOffset(view) >= getCount())
        {
            return;
        }
        ((YearMonthItem)items.get(HomePageTimeLineView.getScrollOffset(view))).selected = false;
        // Only a row currently on screen has a child view to reset, and an off-screen row is
        // restyled when getView next binds it.
        View view2 = getChildViewAt(HomePageTimeLineView.getScrollOffset(view));
        if(view2 != null && (YearMonthViewHolder)view2.getTag() != null)
        {
            view2.setBackgroundResource(0);
            view2.setBackgroundColor(Color.WHITE);
        }
        HomePageTimeLineView.setScrollOffset(view, i);
        ((YearMonthItem)items.get(i)).selected = true;
    }

    private View getChildViewAt(int i)
    {
        int j = HomePageTimeLineView.getListView(view).getFirstVisiblePosition();
        int k = (j + HomePageTimeLineView.getListView(view).getChildCount()) - 1;
        // Positions map to child indexes relative to the first visible row, so with rows 5 to 8 on
        // screen, position 7 is child 2 and position 9 returns null.
        if(i >= j && i <= k)
        {
            return HomePageTimeLineView.getListView(view).getChildAt(i - j);
        } else
        {
            return null;
        }
    }

    @Override
    public int getCount()
    {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i)
    {
        return getItemAt(i);
    }

    public YearMonthItem getItemAt(int i)
    {
        // Out-of-range positions return null instead of throwing, and getView relies on this when
        // it checks the neighbours of the first and last rows.
        if(i < 0 || i >= getCount() || items == null || items.isEmpty())
        {
            return null;
        } else
        {
            return (YearMonthItem)items.get(i);
        }
    }

    @Override
    public long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public View getView(int i, View view1, ViewGroup viewgroup)
    {
        YearMonthViewHolder yearmonthviewholder;
        View view2;
        // A fresh row is inflated and its subviews are cached in a holder stored as the tag, and a
        // recycled row reuses that holder.
        if(view1 == null)
        {
            view2 = LayoutInflater.from(context).inflate(2130904449, null);
            yearmonthviewholder = new YearMonthViewHolder(this);
            yearmonthviewholder.container = (RelativeLayout)view2.findViewById(2131429724);
            yearmonthviewholder.yearText = (TextView)view2.findViewById(2131434145);
            yearmonthviewholder.monthText = (TextView)view2.findViewById(2131434147);
            yearmonthviewholder.subText = (TextView)view2.findViewById(2131434148);
            yearmonthviewholder.layoutContainer = (LinearLayout)view2.findViewById(2131434146);
            yearmonthviewholder.divider = view2.findViewById(2131434149);
            view2.setTag(yearmonthviewholder);
        } else
        {
            view2 = view1;
            yearmonthviewholder = (YearMonthViewHolder)view1.getTag();
        }
        YearMonthItem item = getItemAt(i);
        if(item != null)
        {
            ViewGroup.LayoutParams layoutparams = yearmonthviewholder.container.getLayoutParams();
            if(item.itemType == HomePageTimeLineView.ITEM_TYPE_MONTH)
            {
                yearmonthviewholder.monthText.setText(String.valueOf(item.month));
                yearmonthviewholder.layoutContainer.setVisibility(View.VISIBLE);
                // Each branch sets the visibility of the year text, the month layout and the
                // divider, so a recycled row that last showed the other row type displays
                // correctly.
                yearmonthviewholder.yearText.setVisibility(View.GONE);
                yearmonthviewholder.divider.setVisibility(View.GONE);
                if(item.selected)
                {
                    yearmonthviewholder.monthText.setTextColor(HomePageTimeLineView.getSelectedTextColor());
                    yearmonthviewholder.monthText.setTextSize(50F);
                    yearmonthviewholder.subText.setTextColor(HomePageTimeLineView.getSelectedTextColor());
                    yearmonthviewholder.subText.setTextSize(16F);
                    if(layoutparams != null)
                    {
                        // The selected row grows by both extras, so item height 100, bottom extra
                        // 10 and top extra 8 make the row 118 high.
                        layoutparams.height = (HomePageTimeLineView.getSelectedItemHeight() + HomePageTimeLineView.getSelectedBottomExtra()) + HomePageTimeLineView.getSelectedTopExtra();
                    }
                    yearmonthviewholder.layoutContainer.setPadding(0, 0, 0, 0);
                    view2.setBackgroundResource(2130841078);
                } else
                {
                    yearmonthviewholder.monthText.setTextColor(HomePageTimeLineView.getNormalTextColor());
                    yearmonthviewholder.monthText.setTextSize(25F);
                    yearmonthviewholder.subText.setTextColor(HomePageTimeLineView.getNormalTextColor());
                    yearmonthviewholder.subText.setTextSize(12F);
                    if(layoutparams != null)
                    {
                        // -2 is the WRAP_CONTENT value of ViewGroup.LayoutParams, which undoes any
                        // fixed height left on a recycled row.
                        layoutparams.height = -2;
                    }
                    // Neighbours of the enlarged selected item give up part of their padding
                    int i1 = HomePageTimeLineView.getItemPaddingTop();
                    int j1;
                    YearMonthItem yearmonthitem;
                    YearMonthItem yearmonthitem1;
                    // The row just after a selected row loses the top extra from its top padding,
                    // and the row just before it loses the bottom extra from its bottom padding,
                    // so a top padding of 20 with a top extra of 8 leaves 12.
                    if((yearmonthitem = getItemAt(i - 1)) != null && yearmonthitem.selected)
                    {
                        i1 -= HomePageTimeLineView.getSelectedTopExtra();
                    }
                    j1 = HomePageTimeLineView.getItemPaddingBottom();
                    if((yearmonthitem1 = getItemAt(i + 1)) != null && yearmonthitem1.selected)
                    {
                        j1 -= HomePageTimeLineView.getSelectedBottomExtra();
                    }
                    yearmonthviewholder.layoutContainer.setPadding(0, i1, 0, j1);
                    // Clearing the background drops any highlight a recycled row may still carry
                    // from being selected.
                    view2.setBackgroundResource(0);
                }
            } else
            if(item.itemType == HomePageTimeLineView.ITEM_TYPE_YEAR)
            {
                // Header text is the year followed by a fixed suffix character, the same form the
                // scroll listener writes into the header.
                yearmonthviewholder.yearText.setText((new StringBuilder()).append(item.year).append("\u5E74").toString());
                yearmonthviewholder.yearText.setVisibility(View.VISIBLE);
                yearmonthviewholder.layoutContainer.setVisibility(View.GONE);
                yearmonthviewholder.divider.setVisibility(View.VISIBLE);
                if(layoutparams != null)
                {
                    layoutparams.height = -2;
                }
                view2.setBackgroundResource(0);
            }
            if(layoutparams != null)
            {
                // Writing the height into the existing params does not trigger a relayout on its
                // own, so passing them back through setLayoutParams applies the change.
                yearmonthviewholder.container.setLayoutParams(layoutparams);
            }
        }
        return view2;
    }

    private CopyOnWriteArrayList items;
    private Context context;
    final HomePageTimeLineView view;
}
