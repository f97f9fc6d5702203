/*
 * Title section for forwarded content. It binds a different title view and marks it as forward. It
 * also keeps a collapsed flag, which updateVisibility turns into hiding or showing that view.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedTitleForward extends FeedTitle {
    public FeedTitleForward(Context context, FeedView feedview)
    {
        super(context, feedview);
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    protected void bindViews(FeedView feedview)
    {
        titleView = (FeedTitleView)feedview.findViewById(FeedResources.getViewId(2412));
        if(titleView != null)
            titleView.setIsForward(true);
    }

    @Override
    public void setTrans(int i)
    {
        // Sets alpha on the static backgroundDrawable, so one call changes it for every instance
        // that shares it. The title view itself is left untouched.
        if(backgroundDrawable != null)
            backgroundDrawable.setAlpha(i);
    }

    public void updateVisibility()
    {
        // setCollapsed only stores the flag and neither hides nor shows the view, so call this
        // afterwards.
        if(isCollapsed)
            hideView(titleView);
        else
            showView(titleView);
    }

    public int getTitleTop()
    {
        int i;
        // Returns 0 when no view is bound, for example when the id lookup found nothing.
        if(titleView == null)
            i = 0;
        else
            i = titleView.getTop();
        return i;
    }

    public boolean isCollapsed()
    {
        return isCollapsed;
    }

    public void setCollapsed(boolean flag)
    {
        isCollapsed = flag;
    }

    public static Drawable backgroundDrawable = new ColorDrawable(FeedResources.getColor(12));
    boolean isCollapsed;

}
