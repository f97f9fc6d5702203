/*
 * Broadcast receiver that holds a fragment reference and does nothing when a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class EmptyBroadcastReceiver extends BroadcastReceiver {
    final QZoneUserHomeFragment fragment;

    private EmptyBroadcastReceiver(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    /**
     * The HideOnClickListener argument is ignored; this constructor only forwards the fragment to
     * the private one.
     */
    public EmptyBroadcastReceiver(QZoneUserHomeFragment qZoneUserHomeFragment, HideOnClickListener listener) {
        this(qZoneUserHomeFragment);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
