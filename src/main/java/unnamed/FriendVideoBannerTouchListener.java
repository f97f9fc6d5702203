/*
 * Touch listener for the friend video banner; it stores the banner but never consumes an event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.component.banner.FriendVideoBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FriendVideoBannerTouchListener implements View.OnTouchListener {

    final FriendVideoBanner banner;

    public FriendVideoBannerTouchListener(FriendVideoBanner banner){
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so click handling on the view still runs.
        return false;
    }
}
