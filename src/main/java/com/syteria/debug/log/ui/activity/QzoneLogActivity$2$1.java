/*
 * Hands the activity's logItems to the list adapter and, when that list exists, shows the photo
 * count in the status text; it reaches the activity through the listener's activity field.
 */
package com.syteria.debug.log.ui.activity;

import unnamed.LogActivityTaskListener;

public class QzoneLogActivity$2$1 implements Runnable
{
    final LogActivityTaskListener listener;

    public QzoneLogActivity$2$1(final LogActivityTaskListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.logAdapter.setItems(this.listener.activity.logItems);
        if (this.listener.activity.logItems != null)
        {
            this.listener.activity.statusText.setText("共" + this.listener.activity.logItems.size() + "张照片。");
        }
    }
}
