package com.syteria.detail.ui.component;

import unnamed.FeedClickElement;
import unnamed.ReportHelper;

public class FeedElementBaseClickListener$5 implements Runnable {
    final FeedClickElement this$0;

    public FeedElementBaseClickListener$5(FeedClickElement element) {
        this.this$0 = element;
    }

    @Override
    public void run() {
        ReportHelper.getInstance("qzone_for_report").flush();
    }
}
