/*
 * Item click listener for the no-shoot-time view's list. The public two-argument constructor
 * forwards to the private one, which stores the view.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumNoShootTimeView;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class NoShootTimeItemClickListener implements AdapterView.OnItemClickListener {
    final /* synthetic */ QZoneAlbumNoShootTimeView noShootTimeView;

    private NoShootTimeItemClickListener(QZoneAlbumNoShootTimeView qZoneAlbumNoShootTimeView) {
        this.noShootTimeView = qZoneAlbumNoShootTimeView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // Access constructor; the marker argument is unused.
    public NoShootTimeItemClickListener(QZoneAlbumNoShootTimeView qZoneAlbumNoShootTimeView, NoShootTimeClickMarker marker) {
        this(qZoneAlbumNoShootTimeView);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Reads the clicked item by its position and keeps no result, so a click changes no state
        // here.
        adapterView.getItemAtPosition(i);
    }
}
