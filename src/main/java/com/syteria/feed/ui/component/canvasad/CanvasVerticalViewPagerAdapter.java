/*
 * Pages through a caller-supplied list in which every element is itself the page View.
 * instantiateItem adds that element to the container and returns it as the page key, and
 * isViewFromObject matches by identity. setItems must be called before the pager asks for
 * getCount.
 */
package com.syteria.feed.ui.component.canvasad;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.List;

import mqq.app.MobileQQ;

public class CanvasVerticalViewPagerAdapter extends PagerAdapter {
    private List items;

    public CanvasVerticalViewPagerAdapter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the list element at position, which is the same object instantiateItem returned
        // for that position.
        container.removeView((View) items.get(position));
    }

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) items.get(position));

        return items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

}
