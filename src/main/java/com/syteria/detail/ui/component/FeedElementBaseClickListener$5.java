package com.syteria.detail.ui.component;

import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import unnamed.ReportHelper;

public class FeedElementBaseClickListener$5 implements Runnable {
    final BaseFeedClickProcessor this$0;

    public FeedElementBaseClickListener$5(BaseFeedClickProcessor element) {
        this.this$0 = element;
    }

    @Override
    public void run() {
        ReportHelper.getInstance("qzone_for_report").flush();
    }
}
