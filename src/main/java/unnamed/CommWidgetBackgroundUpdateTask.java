/*
 * Applies a pair of drawables to the widget's icon and arrow when run, and skips the update
 * entirely when the first drawable is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CommWidgetBackgroundUpdateTask implements Runnable {

    final QZoneCommWidget widget;
    final Drawable drawable;
    final Drawable secondDrawable;

    public CommWidgetBackgroundUpdateTask(QZoneCommWidget widget, Drawable drawable, Drawable secondDrawable) {
        this.widget = widget;
        this.drawable = drawable;
        this.secondDrawable = secondDrawable;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Only the first drawable is checked, and the argument order is swapped: the second
        // drawable is passed first to applyIconAndArrow, the first drawable last.
        if (this.drawable != null) {
            QZoneCommWidget.applyIconAndArrow(this.widget, this.secondDrawable, this.drawable);
        }
    }
}
