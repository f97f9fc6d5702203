/*
 * Passes a tap on a recent list item to the checkbox it holds, so tapping anywhere on the item
 * acts like tapping the box.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;

import mqq.app.MobileQQ;

public class RecentItemClickListener implements OnClickListener {
    final QZonePersonalAlbumRecentAdapter adapter;

    public RecentItemClickListener(QZonePersonalAlbumRecentAdapter adapter) {
        this.adapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (view instanceof ViewGroup) {
            // Only the first child is checked. If the view has no children, or the first child is
            // not a checkbox, the tap does nothing. performClick toggles the box and runs its own
            // click listener.
            if (((ViewGroup) view).getChildCount() > 0 && (((ViewGroup) view).getChildAt(0) instanceof CheckBox)) {
                ((ViewGroup) view).getChildAt(0).performClick();
            }
        }
    }
}
