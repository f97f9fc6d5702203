/*
 * Runnable that starts the widget's arrow animation when run, so the trigger can be posted or
 * scheduled instead of called directly.
 */
package unnamed;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 通用挂件更新箭头
 */
public class CommWidgetUpdateTask implements Runnable {

    final QZoneCommWidget widget;

    public CommWidgetUpdateTask(QZoneCommWidget widget) {
        this.widget = widget;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneCommWidget.triggerArrowAnimation(this.widget);
    }
}
