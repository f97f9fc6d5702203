/*
 * One row of the recent timeline: a month row with year, month and time range, or a year row with
 * only the year set.
 */
package unnamed;

public class TimeLineItem
{
    
    public TimeLineItem(RecentTimeLineAdapter recenttimelineadapter)
    {
        adapter = recenttimelineadapter;
    }

    boolean selected;
    int kind;
    long beginTime;
    int rowType;
    long endTime;
    final RecentTimeLineAdapter adapter;
    long year;
    long month;
}
