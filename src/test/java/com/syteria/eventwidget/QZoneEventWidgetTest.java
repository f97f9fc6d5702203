package com.syteria.eventwidget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class QZoneEventWidgetTest {

    private static QZoneEventWidgetData data(long uin, boolean show) {
        QZoneEventWidgetData data = new QZoneEventWidgetData();
        data.uin = uin;
        data.bShow = show;
        data.strMaterialUrl = "";
        return data;
    }

    /** The home page builds the widget; the service's data reaches the widget of its uin only. */
    @Test
    public void serviceDataReachesOnlyTheWidgetOfItsUin() {
        long uin = 20001L;
        QZoneEventWidget widget = new QZoneEventWidget(new FrameLayout(RuntimeEnvironment.getApplication()), uin, false);
        QZoneEventWidgetData shown = data(uin, true);
        QZoneEventWidgetService.getInstance().handleWidgetData(uin, shown, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, widget.data);
        assertTrue(widget.isShow());

        QZoneEventWidgetService.getInstance().handleWidgetData(uin + 1, data(uin + 1, true), false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, widget.data);
        widget.release();
    }

    /** Equal data keeps the widget's current data; changed data replaces it. */
    @Test
    public void equalDataIsNotTakenAgain() {
        long uin = 20002L;
        QZoneEventWidget widget = new QZoneEventWidget(new FrameLayout(RuntimeEnvironment.getApplication()), uin, false);
        QZoneEventWidgetData first = data(uin, true);
        widget.updateData(uin, first, false);
        widget.updateData(uin, data(uin, true), false);
        assertSame(first, widget.data);

        QZoneEventWidgetData hidden = data(uin, false);
        widget.updateData(uin, hidden, false);
        assertSame(hidden, widget.data);
        assertFalse(QZoneEventWidget.isDisplayable(widget.data));
        widget.release();
    }
}
