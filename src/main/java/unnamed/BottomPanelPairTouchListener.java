/*
 * Touch listener that hides a BottomPanel's first and second lines together while pressed and
 * shows both again on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel;

import mqq.app.MobileQQ;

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
        // Only ACTION_DOWN and ACTION_UP change visibility. Other actions leave both lines
        // as they are.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The first line is changed with no isFirstLineEnabled() check, so on release it
            // becomes VISIBLE whatever the model controller says.
            panel.firstLine.setVisibility(View.GONE);
            panel.secondLine.setVisibility(View.GONE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            panel.firstLine.setVisibility(View.VISIBLE);
            panel.secondLine.setVisibility(View.VISIBLE);
        }
        // Not consuming the event keeps the view's normal touch handling; ACTION_UP is seen only
        // if that handling takes ACTION_DOWN.
        return false;
    }
}
