/*
 * Holds a callback and an entry config and, when run, passes the config with the callback's
 * fragment to MoodListFragment.forwardHeaderInfo.
 */
package com.syteria.homepage.ui.activity;

import unnamed.MoodEntryConfig;
import unnamed.MoodListCallback;
import unnamed.MoodListFragment;

public class QzoneMoodListFragment$1$1 implements Runnable {
    final MoodListCallback callback;
    final MoodEntryConfig entryConfig;

    public QzoneMoodListFragment$1$1(MoodListCallback callback, MoodEntryConfig entryConfig) {
        this.callback = callback;
        this.entryConfig = entryConfig;
    }

    @Override
    public void run() {
        MoodListFragment.forwardHeaderInfo(this.callback.fragment, this.entryConfig);
    }
}
