/*
 * Click handler that toggles the widget on every click, with no check of its current state and no
 * use of the clicked view.
 */
package unnamed;

import android.view.View;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 通用挂件点击事件
 */
public class CommWidgetButtonClickListener implements android.view.View.OnClickListener {

    final QZoneCommWidget widget;

    public CommWidgetButtonClickListener(QZoneCommWidget widget) {
        this.widget = widget;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike CommWidgetClickListener, this toggles in both directions, so it can also collapse
        // an expanded widget.
        QZoneCommWidget.toggle(this.widget);
    }
}
