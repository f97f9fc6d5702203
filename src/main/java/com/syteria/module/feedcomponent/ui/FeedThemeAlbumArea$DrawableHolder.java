/*
 * Pools holder objects that carry a loaded drawable and its owning area from the image-loader
 * callback to the main-thread handler. obtain polls the shared list under its lock and creates a
 * new holder when the list is empty. recyle clears both references and returns the holder to the
 * pool only while fewer than CACHE_SIZE are pooled.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import java.util.LinkedList;

class FeedThemeAlbumArea$DrawableHolder extends AreaDataHolder
{
    static final int CACHE_SIZE = 20;
    static final LinkedList mHolders = new LinkedList();
    Drawable drawable;
    FeedThemeAlbumArea area;

    static
    {
        for (int i = 0; i <= CACHE_SIZE; ++i)
            mHolders.add(new FeedThemeAlbumArea$DrawableHolder());
    }

    static FeedThemeAlbumArea$DrawableHolder obtain()
    {
        return obtain(null, null);
    }

    static FeedThemeAlbumArea$DrawableHolder obtain(SubArea area, Drawable drawable)
    {
        FeedThemeAlbumArea$DrawableHolder holder = null;
        synchronized (mHolders)
        {
            holder = (FeedThemeAlbumArea$DrawableHolder) mHolders.poll();
        }
        if (holder == null)
            holder = new FeedThemeAlbumArea$DrawableHolder();
        holder.drawable = drawable;
        // The cast throws ClassCastException for any SubArea that is not a FeedThemeAlbumArea; a
        // null area passes through as null.
        holder.area = ((FeedThemeAlbumArea) area);
        return holder;
    }

    static void recyle(FeedThemeAlbumArea$DrawableHolder holder)
    {
        if (holder == null)
            return;
        // References are cleared so a pooled holder does not keep a drawable or an area alive.
        holder.area = null;
        holder.drawable = null;
        synchronized (mHolders)
        {
            if (mHolders.size() < CACHE_SIZE)
                mHolders.add(holder);
        }
    }

    @Override
    public SubArea getSubArea()
    {
        return this.area;
    }
}
