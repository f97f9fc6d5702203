/*
 * Opens the publish-queue screen from the title's publish box on tap, passing the box's
 * left-button title under key_left_button_title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.PublishBoxForTitle;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

public class PublishBoxOpenQueueClickListener implements View.OnClickListener {
    final PublishBoxForTitle publishBox;

    public PublishBoxOpenQueueClickListener(PublishBoxForTitle publishBox) {
        this.publishBox = publishBox;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The intent is set up with and started from the box's activity, which must be set before
        // any tap.
        intent.setClass(PublishBoxForTitle.getActivity(this.publishBox), QZonePublishQueueAcitvity.class);
        intent.putExtra("key_left_button_title", PublishBoxForTitle.getLeftButtonTitle(this.publishBox));
        PublishBoxForTitle.getActivity(this.publishBox).startActivity(intent);
    }
}
