/*
 * Broadcast receiver bound to the album select activity; it keeps the activity reference and takes
 * no action when a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;

public final class AlbumBroadcastReceiver2 extends BroadcastReceiver {
    final QZonePersonalAlbumSelectActivity activity;
    private AlbumBroadcastReceiver2(QZonePersonalAlbumSelectActivity activity) { this.activity = activity; }
    /**
     * The listener argument is not stored; only the activity reaches the private constructor.
     */
    public AlbumBroadcastReceiver2(QZonePersonalAlbumSelectActivity activity, SelectActivityClickListener listener) { this(activity); }
    @Override
    public void onReceive(Context context, Intent intent) { }
}
