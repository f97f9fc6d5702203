/*
 * Sets the fragment's two hostInfo special-follow flags from an updateIsSpecialFollow broadcast.
 * Both become true only when the isSpecialFollow extra is 1; otherwise both become false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class SpecialFollowReceiver extends BroadcastReceiver {
    final QZoneUserHomeFragment fragment;

    public SpecialFollowReceiver(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && "updateIsSpecialFollow".equals(action.toString())) {
                // A missing extra reads as -1, so a broadcast without it clears both flags, as
                // does 0 or any value other than 1.
                if (intent.getIntExtra("isSpecialFollow", -1) == 1) {
                    this.fragment.hostInfo.isSpecialFollowed = true;
                    this.fragment.hostInfo.isSpecialFollowedPush = true;
                    return;
                }
                this.fragment.hostInfo.isSpecialFollowed = false;
                this.fragment.hostInfo.isSpecialFollowedPush = false;
            }
        }
    }
}
