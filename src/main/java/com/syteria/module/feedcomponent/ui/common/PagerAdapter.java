/*
 * Declares the callbacks a pager uses to create, drop and match page views: every subclass must
 * supply getCount and isViewFromObject, and either the View or the ViewGroup form of
 * instantiateItem and destroyItem. Each ViewGroup overload only casts and forwards to its View
 * overload. Data changes reach observers through one DataSetObservable held per adapter.
 */
package com.syteria.module.feedcomponent.ui.common;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class PagerAdapter
{
    /**
     * Observers attach only through the package-private register and unregister methods below.
     * Android's DataSetObservable rejects a null observer, a second registration of the same
     * observer, and removal of an observer that was never registered.
     */
    DataSetObservable observable = new DataSetObservable();

    public PagerAdapter()
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    public abstract int getCount();

    public void startUpdate(ViewGroup container)
    {
        startUpdate((View) container);
    }

    public Object instantiateItem(ViewGroup container, int position)
    {
        return instantiateItem((View) container, position);
    }

    public void destroyItem(ViewGroup container, int position, Object object)
    {
        destroyItem((View) container, position, object);
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object)
    {
        setPrimaryItem((View) container, position, object);
    }

    public void finishUpdate(ViewGroup container)
    {
        finishUpdate((View) container);
    }

    public void startUpdate(View container)
    {
    }

    public void finishUpdate(View container)
    {
    }

    /**
     * Unless a subclass overrides this method or its ViewGroup overload, every page request fails
     * here; destroyItem below follows the same rule.
     */
    public Object instantiateItem(View container, int position)
    {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(View container, int position, Object object)
    {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void setPrimaryItem(View container, int position, Object object)
    {

    }

    public abstract boolean isViewFromObject(View view, Object object);

    public Parcelable saveState()
    {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader)
    {
    }

    public int getItemPosition(Object object)
    {
        return -1;
    }

    /**
     * Each registered observer is told of the change through its onChanged callback.
     */
    public void notifyDataSetChanged()
    {
        observable.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer)
    {
        observable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer)
    {
        observable.unregisterObserver(observer);
    }

    public float getPageWidth(int position)
    {
        return 1.f;
    }
}
