// Stand-in for the host app (com.tencent.biz.widgets.ElasticHorScrView): the host's horizontal scroll view, Android's own.
package com.tencent.biz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ElasticHorScrView extends HorizontalScrollView {

    public ElasticHorScrView(Context context) {
        super(context);
    }

    public ElasticHorScrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
