package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.homepage.ui.activity.OpenMessageBoardReceiver$1;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

/**
 * Registered by the user home page for "QzoneUserHome.ACTION_openMsgBoard": the page reloads its
 * feeds on its own handler, and for type 2 also hides the header's banner.
 */
public class OpenMessageBoardReceiver extends BroadcastReceiver {
    public final QZoneUserHomeFragment fragment;

    public OpenMessageBoardReceiver(QZoneUserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.getHandler().post(new OpenMessageBoardReceiver$1(this, intent.getIntExtra("type", 0)));
    }
}
