package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel;

import mqq.app.MobileQQ;

/**
 * Hides the fourth line while pressed (ACTION_DOWN, 0) and shows it again on release (ACTION_UP,
 * 1).
 */
public class BottomPanelFourthTouchListener implements View.OnTouchListener {

    final BottomPanel panel;

    public BottomPanelFourthTouchListener(BottomPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 0) {
            panel.fourthLine.setVisibility(8);
        } else if (event.getAction() == 1) {
            panel.fourthLine.setVisibility(0);
        }
        // Returning false keeps the view's own click handling working.
        return false;
    }
}
