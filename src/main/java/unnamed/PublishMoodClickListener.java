package unnamed;

import android.app.Activity;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.QZoneHelper;

import mqq.app.MobileQQ;

/**
 * The title bar's publish icon: opens the mood publisher.
 */
public class PublishMoodClickListener implements View.OnClickListener {
    final Activity activity;

    public PublishMoodClickListener(Activity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        QZoneHelper.forwardToPublishMood(this.activity, QZoneHelper.UserInfo.getInstance(), null, null, null, -1);
    }
}
