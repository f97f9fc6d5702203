/*
 * A Runnable that, when run, registers a QbossConfigCallback built around this object with
 * TaskResultDispatcher under key 2761; the manager passed in is only stored.
 */
package com.syteria.publish.publishbottombar;

import unnamed.MoodBottomBarDataManager;
import unnamed.QbossConfigCallback;
import unnamed.TaskResultDispatcher;

public class PublishMoodBottomBarDataManager$1 implements Runnable {
    final MoodBottomBarDataManager manager;

    public PublishMoodBottomBarDataManager$1(final MoodBottomBarDataManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        TaskResultDispatcher.registerProcessor(2761, new QbossConfigCallback(this));
    }
}
