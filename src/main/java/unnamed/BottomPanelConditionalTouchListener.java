/*
 * Touch listener for a BottomPanel that hides its second and third lines, and its first line when
 * the model controller enables it, while a finger is down, then shows them again on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel;

import mqq.app.MobileQQ;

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
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The first line is changed only when isFirstLineEnabled() is true, so a disabled
            // first line keeps its visibility on both press and release.
            if (panel.modelController.isFirstLineEnabled()) {
                panel.firstLine.setVisibility(View.GONE);
            }
            panel.secondLine.setVisibility(View.GONE);
            panel.thirdLine.setVisibility(View.GONE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (panel.modelController.isFirstLineEnabled()) {
                panel.firstLine.setVisibility(View.VISIBLE);
            }
            panel.secondLine.setVisibility(View.VISIBLE);
            panel.thirdLine.setVisibility(View.VISIBLE);
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs;
        // ACTION_UP reaches this listener only if that handling takes the ACTION_DOWN.
        return false;
    }
}
