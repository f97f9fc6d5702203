/*
 * Shows a tip for a feed search that found nothing: a title naming the searched month or month
 * range and a fixed subtitle. setData builds that title from two Calendar values, treating from as
 * the later month and to as the earlier one.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Calendar;

import mqq.app.MobileQQ;

import unnamed.FeedSearchNoResultClickListener;

public class FeedSearchNoResultTip extends BaseFeedView
{
	TextView titleView; //第一行标题
	TextView subtitleView; //第二行副标题
	
    public FeedSearchNoResultTip(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        initViews(context);
    }

    void initViews(Context context)
    {
    	
		View view = LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1696),this);
		// Transparent background for the inflated root, which also receives the click listener.
		view.setBackgroundColor(0);
    	view.setOnClickListener(new FeedSearchNoResultClickListener(this));
    	
    	findViewById(FeedResources.getViewId(2582)).setBackgroundColor(FeedResources.getSafeInt(27));
		
		titleView=(TextView) findViewById(FeedResources.getViewId(2580));
		titleView.setTextColor(FeedResources.getSafeInt(23));
		subtitleView=(TextView) findViewById(FeedResources.getViewId(2581));
		subtitleView.setTextColor(FeedResources.getSafeInt(9));
	}

	/**
	 * Nothing changes when either calendar is null. With band, only from's year and month are
	 * shown. Otherwise the range runs from the month after to up to from, and Calendar.MONTH is
	 * zero-based, hence the +1. In one year, to in month 2 and from in month 5 give 3月~5月 after
	 * from's year, while to in month 4 and from in month 5 show only month 5. A to in December
	 * starts the range at January of the next year.
	 */
	public void setData(Calendar from,Calendar to,boolean band) {
		if(from==null||to==null)return;
		int fromYear = from.get(Calendar.YEAR);
		int fromMonth = from.get(Calendar.MONTH)+1;
		
		int toYear = to.get(Calendar.YEAR);
		int toMonth = to.get(Calendar.MONTH)+1;
		
		StringBuilder sb = new StringBuilder();
		
		if(band)
			sb.append(fromYear).append("年").append(fromMonth).append("月");
		else
		{
			if(fromYear==toYear)
			{
				if(fromMonth-toMonth==1)
					sb.append(fromYear).append("年").append(fromMonth).append("月");
				else
				{
					if(toMonth<12)
						sb.append(fromYear).append("年").append(toMonth+1).append("月~").append(fromMonth).append("月");
					else 
						sb.append(fromYear+1).append("年").append(1).append("月~").append(fromMonth).append("月");
				}
			}
			else {
				if(toMonth<12)
					sb.append(toYear).append("年").append(toMonth+1).append("月~").append(fromYear).append("年").append(fromMonth).append("月");
				else 
					sb.append(toYear+1).append("年").append(1).append("月~").append(fromYear).append("年").append(fromMonth).append("月");
			}
		}
		if(titleView!=null)titleView.setText(sb.toString());
		if(subtitleView!=null)subtitleView.setText("没有留下痕迹");
	}

	@Override
	protected void loadContent() {
		

		
	}

	@Override
	protected boolean isLoaded() {
		return false;
	}

}
