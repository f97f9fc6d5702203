/*
 * When run, gives the stored items to the fragment's header adapter through setItems, and drops
 * them if the adapter is null at that moment.
 */
package com.syteria.homepage.ui.activity;

import java.util.List;

import unnamed.MoodListFragment;

public class QzoneMoodListFragment$2 implements Runnable {
    final MoodListFragment fragment;
    final List items;

    public QzoneMoodListFragment$2(MoodListFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        if (MoodListFragment.getHeaderAdapter(this.fragment) != null) {
            MoodListFragment.getHeaderAdapter(this.fragment).setItems(this.items);
        }
    }
}
