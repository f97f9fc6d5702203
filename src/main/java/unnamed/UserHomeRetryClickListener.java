/*
 * Click handler for retrying that reloads the feeds through the activity's static refreshFeeds;
 * the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

public class UserHomeRetryClickListener implements View.OnClickListener {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeRetryClickListener(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        QZoneUserHomeActivity.refreshFeeds(this.activity);
    }
}
