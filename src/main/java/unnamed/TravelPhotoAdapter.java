/*
 * Builds and shows the rows of a trip timeline for a TravelPhotoTimeLineView from a list of
 * PhotoPoiArea entries. setPoiAreas turns the areas into a flat row list: a date row for the first
 * day, a scenery row per area, a divider and a new date row at each change of day, an end row and
 * a footer. Date rows carry a day number counted from baseTime, which setPoiAreas sets before any
 * label is built. Selection is a flag on each row, set by setSelectedItem or selectByTime, and
 * getView reads it to colour rows and pick the scenery icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.album.business.photolist.ui.timeline.view.TravelPhotoTimeLineView;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.CommonLine;

import java.util.ArrayList;
import java.util.Iterator;

public class TravelPhotoAdapter extends BaseAdapter
{

    /**
     * lastScenery starts empty so the first scenery row is never collapsed.
     */
    public TravelPhotoAdapter(TravelPhotoTimeLineView travelphototimelineview, Context context1)
    {
        timeLineView = travelphototimelineview;
        items = new ArrayList();
        lastScenery = "";
        context = context1;
    }

    /**
     * A null list returns at once and keeps the old rows; a null photo list on the view returns
     * after clearing, leaving no rows. An empty list yields only the footer row.
     */
    public void setPoiAreas(ArrayList arraylist)
    {
        if(arraylist == null)
            return;
        items.clear();
        lastScenery = "";
        if(TravelPhotoTimeLineView.getPhotoList(timeLineView) == null)
            return;
        // The day count starts from the selected time when one is set, otherwise from the first
        // photo's start time; both are in seconds and become milliseconds here. If neither
        // applies, baseTime keeps its value from the previous call.
        if(TravelPhotoTimeLineView.getSelectedTime(timeLineView) == 0L)
        {
            if(TravelPhotoTimeLineView.getPhotoList(timeLineView).size() > 0 && TravelPhotoTimeLineView.getPhotoList(timeLineView).get(0) != null)
                baseTime = 1000L * ((PhotoPoiArea)TravelPhotoTimeLineView.getPhotoList(timeLineView).get(0)).startShootTime;
        } else
        {
            baseTime = 1000L * TravelPhotoTimeLineView.getSelectedTime(timeLineView);
        }
        // A time past AlbumTimeConfig.maxValidTime is replaced by 1 ms, and the result goes
        // through AdapterFactory.startOfDay before any day label is measured from it.
        if(baseTime > AlbumTimeConfig.maxValidTime)
            baseTime = 1L;
        baseTime = AdapterFactory.startOfDay(baseTime);
        // The first area gets a leading date row with its day number and formatted date.
        if(arraylist.size() > 0 && arraylist.get(0) != null)
        {
            TravelPhotoItem travelphotoitem = new TravelPhotoItem(this);
            travelphotoitem.area = (PhotoPoiArea)arraylist.get(0);
            travelphotoitem.viewType = TravelPhotoTimeLineView.VIEW_DATE;
            travelphotoitem.type = TravelPhotoTimeLineView.TYPE_DATE;
            travelphotoitem.title = "";
            travelphotoitem.dateLabel = formatDayLabel(1000L * ((PhotoPoiArea)arraylist.get(0)).startShootTime);
            travelphotoitem.dayLabel = AdapterFactory.formatDate(1000L * ((PhotoPoiArea)arraylist.get(0)).startShootTime);
            travelphotoitem.selected = false;
            items.add(travelphotoitem);
        }
        int i = arraylist.size();
        for(int j = 0; j < i; j++)
        {
            TravelPhotoItem travelphotoitem1 = new TravelPhotoItem(this);
            travelphotoitem1.area = (PhotoPoiArea)arraylist.get(j);
            travelphotoitem1.viewType = TravelPhotoTimeLineView.VIEW_SCENERY;
            travelphotoitem1.type = TravelPhotoTimeLineView.TYPE_SCENERY;
            // A scenery row is skipped only when its title equals the placeholder title and also
            // equals the last added scenery title. Example: titles X, P, P, Y, with P the
            // placeholder, give rows X, P, Y, while a repeated X would be kept.
            travelphotoitem1.title = ((PhotoPoiArea)arraylist.get(j)).toSceneryStr();
            travelphotoitem1.dateLabel = "";
            travelphotoitem1.dayLabel = "";
            travelphotoitem1.selected = false;
            // repeated placeholder sceneries are collapsed into one row
            if(!travelphotoitem1.title.equals("\u7F16\u8F91\u5730\u70B9") || !lastScenery.equals(travelphotoitem1.title))
            {
                items.add(travelphotoitem1);
                lastScenery = travelphotoitem1.title;
            }
            // getDayTransitionItem is called twice: the first call only tests for a change of day
            // and the second builds the date row that is added. Day breaks are read from the
            // view's photo list at index j, so rows line up only when that list matches arraylist
            // entry for entry.
            if(getDayTransitionItem(j) != null)
            {
                TravelPhotoItem travelphotoitem3 = new TravelPhotoItem(this);
                travelphotoitem3.viewType = TravelPhotoTimeLineView.VIEW_DIVIDER;
                travelphotoitem3.type = TravelPhotoTimeLineView.TYPE_DIVIDER;
                travelphotoitem3.title = "";
                travelphotoitem3.dateLabel = "";
                travelphotoitem3.dayLabel = "";
                travelphotoitem3.selected = false;
                items.add(travelphotoitem3);
                items.add(getDayTransitionItem(j));
                // Clearing lastScenery lets a placeholder row appear again at the start of each
                // new day.
                lastScenery = "";
            }
        }

        // The end row reuses the last area and shows a fixed end label.
        if(arraylist.size() > 0)
        {
            TravelPhotoItem travelphotoitem2 = new TravelPhotoItem(this);
            travelphotoitem2.area = (PhotoPoiArea)arraylist.get(arraylist.size() - 1);
            travelphotoitem2.viewType = TravelPhotoTimeLineView.VIEW_END;
            travelphotoitem2.type = TravelPhotoTimeLineView.TYPE_END;
            travelphotoitem2.title = "";
            travelphotoitem2.dateLabel = "THE END";
            travelphotoitem2.dayLabel = "";
            travelphotoitem2.selected = false;
            items.add(travelphotoitem2);
        }
        // The footer row is added last in every case, even for an empty list.
        TravelPhotoItem travelphotoitem4 = new TravelPhotoItem(this);
        travelphotoitem4.viewType = TravelPhotoTimeLineView.VIEW_FOOTER;
        travelphotoitem4.type = TravelPhotoTimeLineView.TYPE_FOOTER;
        travelphotoitem4.title = "";
        travelphotoitem4.dateLabel = "";
        travelphotoitem4.dayLabel = "";
        travelphotoitem4.selected = false;
        items.add(travelphotoitem4);
        notifyDataSetChanged();
    }

    /**
     * Returns a date row for entry i+1 of the view's photo list when it falls on a different day
     * from entry i, judged by DateUtil.isSameDay on millisecond times; returns null when i is
     * negative or the last index, when either entry is null, or when both are on the same day.
     */
    private TravelPhotoItem getDayTransitionItem(int i)
    {
        if(i < 0 || TravelPhotoTimeLineView.getPhotoList(timeLineView).size() - 1 <= i || TravelPhotoTimeLineView.getPhotoList(timeLineView).get(i) == null || TravelPhotoTimeLineView.getPhotoList(timeLineView).get(i + 1) == null)
            return null;
        long l = 1000L * ((PhotoPoiArea)TravelPhotoTimeLineView.getPhotoList(timeLineView).get(i)).startShootTime;
        long l1 = 1000L * ((PhotoPoiArea)TravelPhotoTimeLineView.getPhotoList(timeLineView).get(i + 1)).startShootTime;
        if(DateUtil.isSameDay(l, l1))
        {
            return null;
        } else
        {
            TravelPhotoItem travelphotoitem = new TravelPhotoItem(this);
            travelphotoitem.area = (PhotoPoiArea)TravelPhotoTimeLineView.getPhotoList(timeLineView).get(i + 1);
            travelphotoitem.viewType = TravelPhotoTimeLineView.VIEW_DATE;
            travelphotoitem.type = TravelPhotoTimeLineView.TYPE_DATE;
            travelphotoitem.title = "";
            travelphotoitem.dateLabel = formatDayLabel(l1);
            travelphotoitem.dayLabel = AdapterFactory.formatDate(l1);
            travelphotoitem.selected = false;
            return travelphotoitem;
        }
    }

    // day number counted from the trip start; earlier days are labelled as days before departure
    private String formatDayLabel(long l)
    {
        // 8.64e7 is the number of milliseconds in a day, so d is the fractional count of days from
        // baseTime. Example: 10:00 on the base day gives about 0.42, rounded up to DAY 1, and
        // 10:00 the next day gives about 1.42, rounded up to DAY 2; exactly 0 also maps to DAY 1.
        double d = (double)(l - baseTime) / 8.6400000000000002E+007D;
        String s;
        if(d >= 0.0D)
        {
            int i = (int)Math.ceil(d);
            if(i == 0)
            {
                s = "DAY 1";
            } else
            {
                StringBuilder stringbuilder1 = new StringBuilder();
                s = stringbuilder1.append("DAY ").append(i).toString();
            }
        } else
        {
            // Before the base day the count is rounded down and negated: d of -0.5 gives 1 and d
            // of -1.5 gives 2, placed between a fixed prefix and suffix.
            StringBuilder stringbuilder = new StringBuilder();
            s = stringbuilder.append("\u542F\u7A0B\u524D").append(-(int)Math.floor(d)).append("\u5929").toString();
        }
        return s;
    }

    /**
     * Selects every row whose area has the same start and end shoot times and the same viewType as
     * the given item, which keeps a date row and a scenery row for one area apart; other rows with
     * an area are cleared. Rows without an area, and all rows when the given item has none, are
     * skipped and keep their flag, and the list is rebound either way.
     */
    public void setSelectedItem(TravelPhotoItem travelphotoitem)
    {
        if(items == null || travelphotoitem == null)
            return;
        Iterator iterator = items.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            TravelPhotoItem travelphotoitem1 = (TravelPhotoItem)iterator.next();
            if(travelphotoitem1 == null || travelphotoitem1.area == null || travelphotoitem.area == null)
                continue;
            if(travelphotoitem1.area.startShootTime == travelphotoitem.area.startShootTime && travelphotoitem1.area.endShootTime == travelphotoitem.area.endShootTime && travelphotoitem1.viewType == travelphotoitem.viewType)
                travelphotoitem1.selected = true;
            else
                travelphotoitem1.selected = false;
        } while(true);
        notifyDataSetChanged();
    }

    /**
     * l is compared directly with startShootTime and endShootTime, so it must use the same seconds
     * unit; both ends of the range are inclusive. Rows with an area are set or cleared, and rows
     * without one keep their flag.
     */
    public void selectByTime(long l)
    {
        if(items == null || l <= 0L)
        {
            return;
        } else
        {
            for(Iterator iterator = items.iterator(); iterator.hasNext();)
            {
                TravelPhotoItem travelphotoitem = (TravelPhotoItem)iterator.next();
                if(travelphotoitem == null || travelphotoitem.area == null)
                    continue;
                if(travelphotoitem.area.startShootTime <= l && travelphotoitem.area.endShootTime >= l && travelphotoitem.viewType == TravelPhotoTimeLineView.TYPE_SCENERY)
                    travelphotoitem.selected = true;
                else
                    travelphotoitem.selected = false;
            }

            notifyDataSetChanged();
            return;
        }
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
     * There is no range check: i must lie in 0..getCount()-1 because ArrayList.get throws
     * otherwise; only a null list gives null.
     */
    public TravelPhotoItem getTravelItem(int i)
    {
        TravelPhotoItem travelphotoitem;
        if(items != null)
            travelphotoitem = (TravelPhotoItem)items.get(i);
        else
            travelphotoitem = null;
        return travelphotoitem;
    }

    @Override
    public Object getItem(int i)
    {
        return getTravelItem(i);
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
     * Rows are recycled through the holder kept in the view tag. Both containers are made visible
     * first because a reused view may come from a footer or divider row that hid them.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        TravelPhotoViewHolder travelphotoviewholder;
        if(view == null)
        {
            view = LayoutInflater.from(context).inflate(2130904454, null);
            travelphotoviewholder = new TravelPhotoViewHolder(this);
            travelphotoviewholder.container = (RelativeLayout)view.findViewById(2131429724);
            travelphotoviewholder.dayContainer = (RelativeLayout)view.findViewById(2131427830);
            travelphotoviewholder.dateContainer = (RelativeLayout)view.findViewById(2131434150);
            travelphotoviewholder.icon = (ImageView)view.findViewById(2131434152);
            travelphotoviewholder.topLine = (CommonLine)view.findViewById(2131434151);
            travelphotoviewholder.bottomLine = (CommonLine)view.findViewById(2131434153);
            travelphotoviewholder.titleText = (SafeTextView)view.findViewById(2131434162);
            travelphotoviewholder.dateText = (SafeTextView)view.findViewById(2131434163);
            travelphotoviewholder.extraText = (SafeTextView)view.findViewById(2131434156);
            view.setTag(travelphotoviewholder);
        } else
        {
            travelphotoviewholder = (TravelPhotoViewHolder)view.getTag();
        }
        TravelPhotoItem travelphotoitem = getTravelItem(i);
        if(travelphotoitem != null)
        {
            travelphotoviewholder.dayContainer.setVisibility(View.VISIBLE);
            travelphotoviewholder.dateContainer.setVisibility(View.VISIBLE);
            if(travelphotoviewholder.container != null)
            {
                ViewGroup.LayoutParams layoutparams = travelphotoviewholder.container.getLayoutParams();
                if(layoutparams != null)
                {
                    // Date and end rows share one height, while scenery, footer and divider rows
                    // each have their own; all are given in dp and turned into pixels here. Any
                    // other view type keeps the height of the recycled view.
                    if(travelphotoitem.viewType != TravelPhotoTimeLineView.VIEW_DATE && travelphotoitem.viewType != TravelPhotoTimeLineView.VIEW_END)
                    {
                        if(travelphotoitem.viewType == TravelPhotoTimeLineView.VIEW_SCENERY)
                            layoutparams.height = AlbumEnv.getDisplayHelper().dpToPx((float)TravelPhotoTimeLineView.AREA_HEIGHT);
                        else if(travelphotoitem.viewType == TravelPhotoTimeLineView.VIEW_FOOTER)
                            layoutparams.height = AlbumEnv.getDisplayHelper().dpToPx((float)TravelPhotoTimeLineView.FOOTER_HEIGHT);
                        else if(travelphotoitem.viewType == TravelPhotoTimeLineView.VIEW_DIVIDER)
                            layoutparams.height = AlbumEnv.getDisplayHelper().dpToPx((float)TravelPhotoTimeLineView.DIVIDER_HEIGHT);
                    } else
                    {
                        layoutparams.height = AlbumEnv.getDisplayHelper().dpToPx((float)TravelPhotoTimeLineView.DATE_ROW_HEIGHT);
                    }
                    travelphotoviewholder.container.setLayoutParams(layoutparams);
                }
            }
            // Selected rows use one fixed colour for all three texts; other rows use a colour
            // state list, so their colour can follow the view state.
            if(travelphotoitem.selected)
            {
                travelphotoviewholder.titleText.setTextColor(timeLineView.getResources().getColor(2131558900));
                travelphotoviewholder.dateText.setTextColor(timeLineView.getResources().getColor(2131558900));
                travelphotoviewholder.extraText.setTextColor(timeLineView.getResources().getColor(2131558900));
            } else
            {
                travelphotoviewholder.titleText.setTextColor(timeLineView.getResources().getColorStateList(2131559080));
                travelphotoviewholder.dateText.setTextColor(timeLineView.getResources().getColorStateList(2131559080));
                travelphotoviewholder.extraText.setTextColor(timeLineView.getResources().getColorStateList(2131559080));
            }
            // Scenery rows show only the title, with an icon that depends on selection; date and
            // end rows hide the title and show dateLabel and dayLabel.
            if(travelphotoitem.type == TravelPhotoTimeLineView.TYPE_SCENERY)
            {
                if(travelphotoitem.selected)
                    travelphotoviewholder.icon.setBackgroundResource(2130841994);
                else
                    travelphotoviewholder.icon.setBackgroundResource(2130841991);
                travelphotoviewholder.titleText.setText(travelphotoitem.title);
                travelphotoviewholder.titleText.setVisibility(View.VISIBLE);
                travelphotoviewholder.dateText.setVisibility(View.GONE);
                travelphotoviewholder.extraText.setVisibility(View.GONE);
            } else if(travelphotoitem.type == TravelPhotoTimeLineView.TYPE_DATE)
            {
                travelphotoviewholder.icon.setBackgroundResource(2130840673);
                travelphotoviewholder.titleText.setText(travelphotoitem.title);
                travelphotoviewholder.titleText.setVisibility(View.GONE);
                travelphotoviewholder.dateText.setText(travelphotoitem.dateLabel);
                travelphotoviewholder.dateText.setVisibility(View.VISIBLE);
                travelphotoviewholder.extraText.setText(travelphotoitem.dayLabel);
                travelphotoviewholder.extraText.setVisibility(View.VISIBLE);
            } else if(travelphotoitem.type == TravelPhotoTimeLineView.TYPE_END)
            {
                travelphotoviewholder.icon.setBackgroundResource(2130840674);
                travelphotoviewholder.titleText.setText(travelphotoitem.title);
                travelphotoviewholder.titleText.setVisibility(View.GONE);
                travelphotoviewholder.dateText.setText(travelphotoitem.dateLabel);
                travelphotoviewholder.dateText.setVisibility(View.VISIBLE);
                travelphotoviewholder.extraText.setText(travelphotoitem.dayLabel);
                travelphotoviewholder.extraText.setVisibility(View.VISIBLE);
            } else if(travelphotoitem.type == TravelPhotoTimeLineView.TYPE_FOOTER || travelphotoitem.type == TravelPhotoTimeLineView.TYPE_DIVIDER)
            {
                // Footer and divider rows hide both containers, leaving an empty row of the height
                // set above.
                travelphotoviewholder.dayContainer.setVisibility(View.GONE);
                travelphotoviewholder.dateContainer.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Rows in display order, rebuilt by setPoiAreas.
     */
    private ArrayList items;
    /**
     * Title of the last scenery row added, or empty after a day break; used to collapse repeated
     * placeholder rows.
     */
    private String lastScenery;
    /**
     * Start time in milliseconds that formatDayLabel counts days from.
     */
    private long baseTime;
    private Context context;
    final TravelPhotoTimeLineView timeLineView;
}
