/*
 * Passes every tap straight to the activity's tool-click handler; the clicked view is not read, so
 * one instance can serve any number of views.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class MoodToolClickListener implements View.OnClickListener {
    final QZonePublishMoodActivity activity;

    public MoodToolClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        QZonePublishMoodActivity.handleToolClick(this.activity);
    }
}
