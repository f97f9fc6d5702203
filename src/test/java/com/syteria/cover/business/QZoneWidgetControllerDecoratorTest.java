package com.syteria.cover.business;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.syteria.cover.business.model.WidgetQzoneVipData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QZoneWidgetControllerDecoratorTest {

    /** Set up the way HeaderPanel binds the header's widget view. */
    private static QZoneWidgetControllerDecorator widget() {
        Context context = RuntimeEnvironment.getApplication();
        QZoneWidgetControllerDecorator view = new QZoneWidgetControllerDecorator(context);
        view.init(context, new Handler(Looper.getMainLooper()), 0);
        return view;
    }

    private static void measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /** A yellow-diamond user's data, as the header's background load hands it on, is sized and drawn. */
    @Test
    public void vipDataIsMeasuredAndDrawn() {
        QZoneWidgetControllerDecorator view = widget();
        WidgetQzoneVipData data = new WidgetQzoneVipData();
        data.uin = 10001L;
        data.currentUin = 10002L;
        data.isVip = true;
        data.vipType = 1;
        data.vipLevel = 3;
        data.level = 3;
        data.levelText = "3";
        data.annualInfo = "";
        data.progressPercent = 40;
        view.setWidgetData(data);

        measure(view);
        assertTrue(view.getMeasuredWidth() > 0);
        assertTrue(view.getMeasuredHeight() > 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(new Canvas(Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(((QZoneWidgetQZoneVipController) view.getController()).hasVipFlag());
    }
}
