/*
 * Resets the fragment's mood data manager if it has one, then calls refresh(0L) on the fragment,
 * which runs even when there is no manager.
 */
package com.syteria.homepage.ui.activity;

import unnamed.MoodListFragment;

public class QzoneMoodListFragment$6 implements Runnable {
    final MoodListFragment fragment;

    public QzoneMoodListFragment$6(MoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (MoodListFragment.getMoodDataManager(this.fragment) != null) {
            MoodListFragment.getMoodDataManager(this.fragment).reset();
        }
        this.fragment.refresh(0L);
    }
}
