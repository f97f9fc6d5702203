/*
 * Callback for rows built from a server option; receives the feed position, the feed and that
 * option.
 */
package com.syteria.widget;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public abstract interface QZonePopupWindow$OnDropMenuClickListener
{
    public abstract void onDropMenuClick(int position, BusinessFeedData feedData, s_droplist_option option);
}
