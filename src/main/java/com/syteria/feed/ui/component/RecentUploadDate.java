/*
 * A date label for recent uploads that shows a word for today, yesterday or the day before, and
 * month/day otherwise, always set at one fixed size through the inherited setData path. The
 * numeric setData chooses the label, and the string setData wraps it in a span from setSpan before
 * showing it.
 */
package com.syteria.feed.ui.component;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import com.syteria.proxy.feedcomponent.widget.FeedDate;

import java.util.Calendar;

/**
 * 最近上传页面，只显示月份和天
 * 在2天内将显示“今天”、“昨天”、“前天”
 */
public class RecentUploadDate extends FeedDate
{

    public RecentUploadDate(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void setData(long time)
    {
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        Calendar beforeDay = Calendar.getInstance();
        // The cut-off is midnight two calendar days back; milliseconds are not reset, so it lies
        // just after 00:00:00.
        beforeDay.add(Calendar.DAY_OF_YEAR, -2);
        beforeDay.set(Calendar.HOUR_OF_DAY, 0);
        beforeDay.set(Calendar.MINUTE, 0);
        beforeDay.set(Calendar.SECOND, 0);

        long diff = now.getTimeInMillis() - time;
        // Future times, where diff is negative, and times before the cut-off both fall to
        // month/day; if now is the 15th, a time on the 12th prints as month 3rd-of-year style
        // month and day 12.
        if (!target.before(beforeDay) && diff >= 0)
        {
            // Inside the window only day differences 0, 1 and 2 set a label; any other result
            // leaves the current text unchanged.
            int cmpDay = getDayDiff(now, target);
            if (cmpDay == 0)
            {
                setData("\u4eca\u5929");
            }
            else if (cmpDay == 1)
            {
                setData("\u6628\u5929");
            }
            else if (cmpDay == 2)
            {
                setData("\u524d\u5929");
            }
        }
        else
        {
            // Calendar.MONTH starts at 0, so 1 is added, e.g. March gives 3.
            setData(monthDayFormat, target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * use span to change font size
     *
     * @param sb
     * @param start
     * @param end
     */
    @Override
    public void setSpan(SpannableStringBuilder sb, int start, int end)
    {
        // Size 17 in density-independent units, because the second argument is true.
        AbsoluteSizeSpan yearSizeSpan = new AbsoluteSizeSpan(17, true);
        sb.setSpan(yearSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * set time desc string with span
     *
     * @param descStr
     */
    @Override
    public void setData(String descStr)
    {
        // Marks the view used, then the whole string gets one size span before it is shown.
        setUsed(true);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(descStr);

        setSpan(sb, 0, sb.length());
        setText(sb);
    }
}
