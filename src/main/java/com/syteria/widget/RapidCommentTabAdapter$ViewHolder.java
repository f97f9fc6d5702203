/*
 * Per-row holder that RapidCommentTabAdapter stores as each tab view's tag: the icon view, its
 * icon URL and bound position.
 */
package com.syteria.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class RapidCommentTabAdapter$ViewHolder
{
    public AsyncImageView icon;
    public String iconUrl;
    public int position;

    public RapidCommentTabAdapter$ViewHolder()
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }
}
