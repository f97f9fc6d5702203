/*
 * Holds one drop-down row: its type code, text, optional server option, share flags and position
 * in the custom drop list. obtain and recycle share a static pool, locking on the pool itself so
 * that rows can be taken and returned from any thread.
 */
package com.syteria.widget;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.LinkedList;

import mqq.app.MobileQQ;

public class QZonePopupWindow$MenuData
{
    /**
     * Server option behind the row; null for built-in rows.
     */
    public s_droplist_option dropItem;
    public int type;
    public String text;
    /**
     * Share rows set bit 1 when QQ sharing is allowed and bit 2 when WeChat sharing is allowed.
     */
    public int flags;
    /**
     * Index into the feed's custom drop list, or -1 when the row did not come from it.
     */
    public int dropIndex;
    static final LinkedList menuDataPool = new LinkedList();

    static
    {
        // The loop runs for i from 0 to 20, so it pre-fills 21 records.
        for (int i = 0; i <= 20; i++)
            menuDataPool.add(new QZonePopupWindow$MenuData());
    }

    public QZonePopupWindow$MenuData()
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        this.dropIndex = -1;
    }

    /**
     * Takes a pooled record, or a new one when the pool is empty, and resets every field so that
     * no state from a recycled row leaks through.
     */
    static QZonePopupWindow$MenuData obtain()
    {
        QZonePopupWindow$MenuData menuData;
        synchronized (menuDataPool)
        {
            menuData = (QZonePopupWindow$MenuData) menuDataPool.poll();
        }
        if (menuData == null)
            menuData = new QZonePopupWindow$MenuData();
        menuData.type = 0;
        menuData.flags = 0;
        menuData.text = "";
        menuData.dropItem = null;
        menuData.dropIndex = -1;
        return menuData;
    }

    /**
     * Returns a record to the pool unless the pool already holds 20; fields are reset later, by
     * obtain.
     */
    static void recycle(QZonePopupWindow$MenuData menuData)
    {
        if (menuData != null)
            synchronized (menuDataPool)
            {
                if (menuDataPool.size() < 20)
                    menuDataPool.add(menuData);
            }
    }
}
