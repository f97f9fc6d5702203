/*
 * Applies a stored visibility value, such as View.GONE, to a stored view when run, so a visibility
 * change can be queued as a task.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class VisibilityTask implements Runnable {
    final View view;
    final int visibility;

    public VisibilityTask(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        view.setVisibility(visibility);
    }
}
