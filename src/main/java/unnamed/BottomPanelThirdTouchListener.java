/*
 * Touch listener bound to one BottomPanel that changes only its thirdLine view on press and
 * release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel;

import mqq.app.MobileQQ;

/**
 * Hides the third line while pressed (ACTION_DOWN) and shows it again on release (ACTION_UP).
 */
public class BottomPanelThirdTouchListener implements View.OnTouchListener {

    final BottomPanel panel;

    public BottomPanelThirdTouchListener(BottomPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // GONE removes the line from layout while pressed, so the views around it can shift
            // until release.
            panel.thirdLine.setVisibility(View.GONE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            panel.thirdLine.setVisibility(View.VISIBLE);
        }
        // Returning false keeps the view's own touch handling; this listener gets ACTION_UP only
        // when that handling consumes the ACTION_DOWN.
        return false;
    }
}
