/*
 * Touch listener that hides a BottomPanel's first line while pressed and restores it on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel;

import mqq.app.MobileQQ;

public class BottomPanelTouchListener implements View.OnTouchListener {

    final BottomPanel panel;

    public BottomPanelTouchListener(BottomPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // No isFirstLineEnabled() check here, so release always makes the first line VISIBLE.
            panel.firstLine.setVisibility(View.GONE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            panel.firstLine.setVisibility(View.VISIBLE);
        }
        // The event is not consumed; ACTION_UP reaches here only if the view's own handling takes
        // ACTION_DOWN.
        return false;
    }
}
