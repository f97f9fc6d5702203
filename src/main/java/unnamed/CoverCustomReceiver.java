/*
 * Forwards every broadcast it receives to the owning activity's handleIntent, with no filtering of
 * its own; which intents arrive depends on the filter it is registered with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.cover.ui.activity.QZoneCoverSetCustomActivity;

public class CoverCustomReceiver extends BroadcastReceiver {
    final QZoneCoverSetCustomActivity activity;

    public CoverCustomReceiver(QZoneCoverSetCustomActivity qZoneCoverSetCustomActivity) {
        this.activity = qZoneCoverSetCustomActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.handleIntent(intent);
    }
}
