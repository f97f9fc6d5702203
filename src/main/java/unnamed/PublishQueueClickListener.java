package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

/**
 * The upload queue icon: opens the publish queue screen.
 */
public class PublishQueueClickListener implements View.OnClickListener {
    final Activity activity;

    public PublishQueueClickListener(Activity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, QZonePublishQueueAcitvity.class);
        this.activity.startActivity(intent);
    }
}
