package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel;

import mqq.app.MobileQQ;

/**
 * Hides the second and third lines during a press. The first line is hidden as well, but only when
 * the controller has it enabled.
 */
public class BottomPanelConditionalTouchListener implements View.OnTouchListener {

    final BottomPanel panel;

    public BottomPanelConditionalTouchListener(BottomPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 0) {
            // A disabled first line is never touched here, so this listener never shows it on
            // release.
            if (panel.modelController.isFirstLineEnabled()) {
                panel.firstLine.setVisibility(8);
            }
            panel.secondLine.setVisibility(8);
            panel.thirdLine.setVisibility(8);
        } else if (event.getAction() == 1) {
            if (panel.modelController.isFirstLineEnabled()) {
                panel.firstLine.setVisibility(0);
            }
            panel.secondLine.setVisibility(0);
            panel.thirdLine.setVisibility(0);
        }
        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
