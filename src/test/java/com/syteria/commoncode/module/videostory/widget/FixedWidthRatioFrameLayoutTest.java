package com.syteria.commoncode.module.videostory.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.R;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The layout reads its width:height ratio from XML and measures its height from the width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FixedWidthRatioFrameLayoutTest {

    @Test
    public void heightFollowsRatioFromAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fwr0WidthRatio, "16")
                .addAttribute(R.attr.fwr1HeightRatio, "9")
                .build();
        FixedWidthRatioFrameLayout layout = new FixedWidthRatioFrameLayout(activity, attrs);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(900, layout.getMeasuredHeight());
    }
}
