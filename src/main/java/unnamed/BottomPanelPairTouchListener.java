package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel;

import mqq.app.MobileQQ;

/**
 * Hides the first and second lines together during a press and restores both on release.
 */
public class BottomPanelPairTouchListener implements View.OnTouchListener {

    final BottomPanel panel;

    public BottomPanelPairTouchListener(BottomPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN (0) and ACTION_UP (1) change visibility. Other actions leave both lines
        // as they are.
        if (event.getAction() == 0) {
            panel.firstLine.setVisibility(8);
            panel.secondLine.setVisibility(8);
        } else if (event.getAction() == 1) {
            panel.firstLine.setVisibility(0);
            panel.secondLine.setVisibility(0);
        }
        // Returning false lets the view go on handling the event.
        return false;
    }
}
