/*
 * Loads the widget's icon from a source string and applies it, choosing the loader by type: type 1
 * goes to the file loader, which yields an AnimationDrawable, and every other value goes to the
 * general image loader. In both branches a non-null immediate result is applied at once, and a
 * callback bound to this task receives results delivered later.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.commwidget.QZoneCommWidgetFileLoader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

/**
 * 通用挂件加载图片
 */
public class CommWidgetImageLoadTask implements Runnable {

    final QZoneCommWidget widget;
    final int type;
    final String source;

    public CommWidgetImageLoadTask(QZoneCommWidget widget, int type, String source) {
        this.widget = widget;
        this.type = type;
        this.source = source;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Drawable drawable = null;
        // Only the exact value 1 selects the animated path; type 0 and type 2 alike load a static
        // image from source.
        if (this.type == 1) {
            AnimationDrawable anim = QZoneCommWidgetFileLoader.getInstance().loadDrawable(this.source, new CommWidgetFileLoadCallback(this));
            if (anim != null) {
                QZoneCommWidget.applyIcon(this.widget, anim);
            }
        } else {
            drawable = ImageLoader.getInstance().loadImage(source, new CommWidgetImageLoadCallback(this));
            if (drawable != null) {
                QZoneCommWidget.applyIcon(this.widget, drawable);
            }
        }
    }
}
