/*
 * Pull-to-refresh list for the home page that can hold a DIY-page flag and a ScrollBackListener,
 * and reports the parent's scroll offset unchanged.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ScrollBackListener;

public class QZoneHomePageListView extends QZonePullToRefreshListView {
	private static final String TAG = "QZoneHomePageListView";
	/**
	 * False until setIsDIYPage is called.
	 */
	private boolean diyPage = false;

	public QZoneHomePageListView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public void setIsDIYPage(boolean isDIYPage) {
		this.diyPage = isDIYPage;
	}

	private ScrollBackListener scrollBackListener;

	public void setScrollBackListener(ScrollBackListener listener){
		this.scrollBackListener = listener;
	}

    @Override
    protected int getScrollOffset(){
        return super.getScrollOffset();
	}


}
