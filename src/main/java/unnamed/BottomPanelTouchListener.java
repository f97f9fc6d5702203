package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel;

import mqq.app.MobileQQ;

/**
 * Hides the first line while a finger is pressed and shows it again on release.
 */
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
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Visibility 8 is GONE and 0 is VISIBLE.
        if (event.getAction() == 0) {
            panel.firstLine.setVisibility(8);
        } else if (event.getAction() == 1) {
            panel.firstLine.setVisibility(0);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        return false;
    }
}
