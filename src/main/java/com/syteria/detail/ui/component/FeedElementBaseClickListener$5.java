/*
 * Runnable that, when run, flushes the shared report helper instance fetched by its fixed name.
 */
package com.syteria.detail.ui.component;

import unnamed.FeedClickElement;
import unnamed.ReportHelper;

public class FeedElementBaseClickListener$5 implements Runnable {
    final FeedClickElement clickElement;

    public FeedElementBaseClickListener$5(FeedClickElement element) {
        this.clickElement = element;
    }

    @Override
    public void run() {
        ReportHelper.getInstance("qzone_for_report").flush();
    }
}
