/*
 * Applies drawables to the widget when run on the thread the widget's root view posts to;
 * CommWidgetImageUpdateListener creates it with a freshly loaded image.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class CommWidgetDrawableUpdateTask implements Runnable {

    final CommWidgetImageUpdateListener owner;
    final Drawable drawable;

    CommWidgetDrawableUpdateTask(CommWidgetImageUpdateListener owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The listener's stored drawable goes in the first drawable slot and the newly loaded one
        // in the second; neither is null-checked here.
        QZoneCommWidget.applyIconAndArrow(this.owner.widget, this.owner.drawable, this.drawable);
    }
}
