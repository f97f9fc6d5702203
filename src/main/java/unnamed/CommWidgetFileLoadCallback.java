/*
 * Receives results of the widget's animated file load and, once an AnimationDrawable is ready,
 * sets it as the icon of the load task's widget; progress, success and failure events do nothing.
 * The task applies any drawable returned directly, and this callback applies one handed over
 * through onAnimationReady.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 通用挂件文件加载回调
 */
class CommWidgetFileLoadCallback implements FileLoadCallback {


    final CommWidgetImageLoadTask loadTask;

    CommWidgetFileLoadCallback(CommWidgetImageLoadTask loadTask) {
        this.loadTask = loadTask;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onProgress(String path, float progress, long current) {

    }

    @Override
    public void onLoadSucceed(String path) {

    }

    @Override
    public void onAnimationReady(AnimationDrawable drawable, String path, String drawablePath) {
        // A null drawable leaves the widget's current icon as it is.
        if (drawable != null) {
            QZoneCommWidget.applyIcon(this.loadTask.widget, drawable);
        }
    }

    @Override
    public void onLoadFailed(String path) {

    }


}
