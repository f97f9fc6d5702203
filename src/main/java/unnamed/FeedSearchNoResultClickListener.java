/*
 * Holds a reference to a search no-result tip for use as its click listener. Its onClick has an
 * empty body, so a tap has no effect.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedSearchNoResultTip;

import mqq.app.MobileQQ;

public class FeedSearchNoResultClickListener implements View.OnClickListener {
    final FeedSearchNoResultTip tip;

    public FeedSearchNoResultClickListener(FeedSearchNoResultTip feedSearchNoResultTip) {
        tip = feedSearchNoResultTip;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
    }
}
