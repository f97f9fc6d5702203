// Stand-in for the host app's way into the plug-in: the host's entry that opens the friend feed screen by class name with the signed-in user's extras, as its QZone tab does; the host's own screens are not here.
package cooperation.qzone;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import mqq.app.MobileQQ;

public class QzoneLauncherActivity extends Activity {

    static final String FRIEND_FEED_ACTIVITY = "com.syteria.feed.ui.activity.QZoneFriendFeedActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this, FRIEND_FEED_ACTIVITY));
        intent.putExtra("qzone_uin", MobileQQ.sMobileQQ.getRuntime().getAccount());
        startActivity(intent);
        finish();
    }
}
