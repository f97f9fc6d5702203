/*
 * Shows a header only for top feeds. The constructor inflates a resource layout into this view.
 * setData binds the feed info and makes the view visible only when that info is a top feed and the
 * caller says a header applies; recycle hides it again. activate sets the inherited used flag from
 * the bound data, then calls loadContent, which is empty here.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;

import mqq.app.MobileQQ;

public class FeedTopHeader extends BaseFeedView {

	CellFeedCommInfo commInfo;
	
	public FeedTopHeader(Context context, AttributeSet attrs)
	{
		super(context, attrs);
        // Touch a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
          MobileQQ.class.getName();
        }
	    LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1647), this);
	}
	
	@Override
    protected void loadContent()
	{
	}

    @Override
    protected boolean isLoaded()
    {
        // Returns false only when feed info is bound and it is a top feed; with no data bound it
        // reports true.
        return !(commInfo != null && commInfo.isTopFeed());
    }
    
	@Override
	public void activate()
	{
		// The result is that used becomes true exactly when a top feed is bound.
		if(isLoaded()){
			used = false;
		}else{
			used = true;
		}
		
		loadContent();
	}
	
	public void setData(CellFeedCommInfo feedCommInfo, boolean hasHeader)
	{
		commInfo = feedCommInfo;
		// feedCommInfo is dereferenced here, so it must not be null.
		if(commInfo.isTopFeed() && hasHeader)
		{
			setVisibility(View.VISIBLE);
		}else{
            setVisibility(View.GONE);
		}
	}
	
	@Override
	public void recycle()
	{
		super.recycle();
		if(getVisibility()==VISIBLE)
		setVisibility(GONE);
	}
	
	/**
	 * Alpha reaches only the backgrounds of direct children; children without a background and
	 * this view's own background are left unchanged.
	 */
	public void setAlpha(int alpha)
	{
	  int n = getChildCount();
	  for (int i = 0; i < n; i++)
	  {
	    Drawable localDrawable = getChildAt(i).getBackground();
	    if (localDrawable != null)
	    {
	      localDrawable.setAlpha(alpha);
	    }
	  }
	}
	
}
