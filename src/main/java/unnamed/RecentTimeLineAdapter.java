/*
 * Turns a list of TabTimeLine entries into a flat list of month rows, with a year row at each
 * change of year, and binds those rows into list views for a RecentPhotoTimeLineView. setTimeLines
 * rebuilds the rows. selectByTime marks the month that contains a time and records that row's
 * index as the view's current index. updateSelection moves that highlight when another row is
 * picked. Selection is kept both in each item's selected flag and in the current index stored on
 * the view, so the two must be changed together; getView reads the flags, and those of
 * neighbouring rows, to size and colour each row.
 */
package unnamed;

import NS_MOBILE_PHOTO.TabTimeLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.photolist.ui.timeline.view.RecentPhotoTimeLineView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public class RecentTimeLineAdapter extends BaseAdapter
{

    /**
     * The row list starts empty; context is used only to inflate row layouts in getView.
     */
    public RecentTimeLineAdapter(RecentPhotoTimeLineView recentphototimelineview, Context context1)
    {
        timeLineView = recentphototimelineview;
        items = new ArrayList();
        context = context1;
    }

    /**
     * Rebuilds items from the entries in the order given; a null list returns at once and keeps
     * the old rows. Example: entries for years A, A, B give month(A), month(A), year(B), month(B).
     * A year row is added wherever the year changes, so a year that comes back later gets a second
     * year row.
     */
    public void setTimeLines(ArrayList arraylist)
    {
        if(arraylist == null)
            return;
        items.clear();
        // flag stays true only until the first entry has been handled; l holds the previous
        // entry's year, starting at -1 so the first entry always counts as a change.
        boolean flag = true;
        long l = -1L;
        Iterator iterator = arraylist.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            TabTimeLine tabtimeline = (TabTimeLine)iterator.next();
            TimeLineItem timelineitem = new TimeLineItem(this);
            if(l != tabtimeline.year)
            {
                // a year row goes before every new year except the first one
                if(!flag)
                {
                    timelineitem.kind = RecentPhotoTimeLineView.KIND_YEAR;
                    timelineitem.rowType = RecentPhotoTimeLineView.ROW_TYPE_YEAR;
                    timelineitem.year = tabtimeline.year;
                    items.add(timelineitem);
                }
                l = tabtimeline.year;
            }
            flag = false;
            TimeLineItem timelineitem1 = new TimeLineItem(this);
            timelineitem1.kind = RecentPhotoTimeLineView.KIND_MONTH;
            timelineitem1.rowType = RecentPhotoTimeLineView.ROW_TYPE_MONTH;
            timelineitem1.year = tabtimeline.year;
            timelineitem1.month = tabtimeline.month;
            timelineitem1.beginTime = tabtimeline.begin_time;
            timelineitem1.endTime = tabtimeline.end_time;
            items.add(timelineitem1);
        } while(true);
        // The list is told to rebind its visible rows once, after the whole row list has been
        // rebuilt.
        notifyDataSetChanged();
    }

    /**
     * Maps an adapter position to the child view now shown for it, using the list's first visible
     * position and child count, and returns null when the row is off screen because only visible
     * rows have child views. Example: first visible 10 with 5 children covers 10..14, so position
     * 12 is child 2.
     */
    private View getChildViewAt(int i)
    {
        int j = RecentPhotoTimeLineView.getPhotoListView(timeLineView).getFirstVisiblePosition();
        int k = (j + RecentPhotoTimeLineView.getPhotoListView(timeLineView).getChildCount()) - 1;
        View view = null;
        if(i >= j && i <= k)
            view = RecentPhotoTimeLineView.getPhotoListView(timeLineView).getChildAt(i - j);
        return view;
    }

    public void selectByTime(long l)
    {
        if(items == null || l <= 0L)
        {
            return;
        } else
        {
            // l is in seconds, hence the multiply by 1000 for the millisecond Calendar API, which
            // uses the default time zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(1000L * l);
            // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH; MONTH counts from 0, so January
            // becomes 1 to match the 1-based month stored in the rows.
            int i = calendar.get(1);
            int j = 1 + calendar.get(2);
            int k = 0;
            // Every row is visited so that all non-matching rows are cleared; only month rows can
            // match. If several rows share the year and month, all of them are selected and the
            // current index ends on the last one.
            while(k < items.size()) 
            {
                TimeLineItem timelineitem = (TimeLineItem)items.get(k);
                if(timelineitem != null)
                {
                    if((long)i == timelineitem.year && (long)j == timelineitem.month && timelineitem.kind == RecentPhotoTimeLineView.KIND_MONTH)
                    {
                        timelineitem.selected = true;
                        RecentPhotoTimeLineView.setCurrentIndex(timeLineView, k);
                    } else
                    {
                        timelineitem.selected = false;
                    }
                }
                k++;
            }
            notifyDataSetChanged();
            return;
        }
    }

    /**
     * Moves the highlight from the view's current index to row i without a full rebind. Nothing
     * happens when i is already current, when i is out of range, or when the current index is not
     * a valid row, so a valid current index must already have been set, for example by
     * selectByTime.
     */
    void updateSelection(View view, int i)
    {
        if(i == RecentPhotoTimeLineView.getCurrentIndex(timeLineView))
            return;
        if(i < 0 || i >= getCount() || RecentPhotoTimeLineView.getCurrentIndex(timeLineView) < 0 || RecentPhotoTimeLineView.getCurrentIndex(timeLineView) >= getCount())
            return;
        TimeLineItem timelineitem = (TimeLineItem)items.get(RecentPhotoTimeLineView.getCurrentIndex(timeLineView));
        timelineitem.selected = false;
        // Only the old row is repainted here, and only if it is on screen: background resource 0
        // removes the drawable and -1 is opaque white. The newly selected row changes its look
        // only when getView next binds it.
        View view1 = getChildViewAt(RecentPhotoTimeLineView.getCurrentIndex(timeLineView));
        if(view1 != null && (TimeLineViewHolder)view1.getTag() != null)
        {
            view1.setBackgroundResource(0);
            view1.setBackgroundColor(-1);
        }
        RecentPhotoTimeLineView.setCurrentIndex(timeLineView, i);
        ((TimeLineItem)items.get(i)).selected = true;
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getCount()
    {
        int i;
        if(items != null)
            i = items.size();
        else
            i = 0;
        return i;
    }

    /**
     * Returns null for any position outside 0..getCount()-1, which lets getView ask for the rows
     * before the first and after the last position without its own range check.
     */
    public TimeLineItem getTimeLineItem(int i)
    {
        TimeLineItem timelineitem;
        if(i >= 0 && i < getCount())
        {
            if(items == null)
                return null;
            if(items.isEmpty())
                return null;
            timelineitem = (TimeLineItem)items.get(i);
        } else
        {
            timelineitem = null;
        }
        return timelineitem;
    }

    @Override
    public Object getItem(int i)
    {
        return getTimeLineItem(i);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i)
    {
        return 0L;
    }

    /**
     * Row views are recycled: a new view is inflated once and its TimeLineViewHolder stored as the
     * tag, and a reused view gets its holder back from that tag. Each branch below sets
     * visibility, height and background again so a reused view keeps nothing from the row it
     * showed before.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        TimeLineViewHolder timelineviewholder;
        if(view == null)
        {
            view = LayoutInflater.from(context).inflate(2130904449, null);
            timelineviewholder = new TimeLineViewHolder(this);
            timelineviewholder.container = (RelativeLayout)view.findViewById(2131429724);
            timelineviewholder.yearText = (TextView)view.findViewById(2131434145);
            timelineviewholder.monthText = (TextView)view.findViewById(2131434147);
            timelineviewholder.dayText = (TextView)view.findViewById(2131434148);
            timelineviewholder.content = (LinearLayout)view.findViewById(2131434146);
            timelineviewholder.divider = view.findViewById(2131434149);
            view.setTag(timelineviewholder);
        } else
        {
            timelineviewholder = (TimeLineViewHolder)view.getTag();
        }
        TimeLineItem timelineitem = getTimeLineItem(i);
        if(timelineitem != null)
        {
            ViewGroup.LayoutParams layoutparams = timelineviewholder.container.getLayoutParams();
            if(timelineitem.rowType == RecentPhotoTimeLineView.ROW_TYPE_MONTH)
            {
                timelineviewholder.monthText.setText(String.valueOf(timelineitem.month));
                timelineviewholder.content.setVisibility(View.VISIBLE);
                timelineviewholder.yearText.setVisibility(View.GONE);
                timelineviewholder.divider.setVisibility(View.GONE);
                if(timelineitem.selected)
                {
                    timelineviewholder.monthText.setTextColor(RecentPhotoTimeLineView.getHighlightColor());
                    timelineviewholder.monthText.setTextSize(50F);
                    timelineviewholder.dayText.setTextColor(RecentPhotoTimeLineView.getHighlightColor());
                    timelineviewholder.dayText.setTextSize(16F);
                    // A selected month row is made taller, header height plus small and medium
                    // padding, and its content padding is removed.
                    if(layoutparams != null)
                        layoutparams.height = RecentPhotoTimeLineView.getHeaderHeight() + RecentPhotoTimeLineView.getSmallPadding() + RecentPhotoTimeLineView.getMediumPadding();
                    timelineviewholder.content.setPadding(0, 0, 0, 0);
                    view.setBackgroundResource(2130841078);
                } else
                {
                    timelineviewholder.monthText.setTextColor(RecentPhotoTimeLineView.getBlackColor());
                    timelineviewholder.monthText.setTextSize(25F);
                    timelineviewholder.dayText.setTextColor(RecentPhotoTimeLineView.getBlackColor());
                    timelineviewholder.dayText.setTextSize(12F);
                    if(layoutparams != null)
                        layoutparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // shrink the padding next to a selected (taller) row
                    int j = RecentPhotoTimeLineView.getTinyPadding();
                    // Top padding becomes tiny padding minus medium padding when the previous row
                    // is selected, and bottom padding becomes micro padding minus small padding
                    // when the next row is selected; with both neighbours unselected it stays tiny
                    // on top and micro below.
                    TimeLineItem timelineitem1 = getTimeLineItem(i - 1);
                    if(timelineitem1 != null && timelineitem1.selected)
                        j -= RecentPhotoTimeLineView.getMediumPadding();
                    int k = RecentPhotoTimeLineView.getMicroPadding();
                    TimeLineItem timelineitem2 = getTimeLineItem(i + 1);
                    if(timelineitem2 != null && timelineitem2.selected)
                        k -= RecentPhotoTimeLineView.getSmallPadding();
                    timelineviewholder.content.setPadding(0, j, 0, k);
                    view.setBackgroundResource(0);
                }
            } else if(timelineitem.rowType == RecentPhotoTimeLineView.ROW_TYPE_YEAR)
            {
                // Year rows show the year followed by a fixed suffix, hide the month content and
                // show the divider.
                timelineviewholder.yearText.setText((new StringBuilder()).append(timelineitem.year).append("\u5E74").toString());
                timelineviewholder.yearText.setVisibility(View.VISIBLE);
                timelineviewholder.content.setVisibility(View.GONE);
                timelineviewholder.divider.setVisibility(View.VISIBLE);
                if(layoutparams != null)
                    layoutparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setBackgroundResource(0);
            }
            // A changed height takes effect only once the params are set back on the container.
            if(layoutparams != null)
                timelineviewholder.container.setLayoutParams(layoutparams);
        }
        return view;
    }

    /**
     * TimeLineItem rows in display order, built by setTimeLines.
     */
    private ArrayList items;
    private Context context;
    /**
     * The owning view, reached through its static accessors for the list, current index, colours
     * and paddings.
     */
    final RecentPhotoTimeLineView timeLineView;
}
