/*
 * Runs when the font workspace moves to a new screen. Every child of the panel's font container is
 * disabled, and the target screen is brought into range. That one child is then re-enabled and
 * stored as the panel's current index. A reset runnable is posted on the panel handler 400 ms
 * later to update the panel.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneSuperFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.widget.WorkSpaceView;

import mqq.app.MobileQQ;

public class FontPanelScreenChangeListener implements WorkSpaceView.OnScreenChangeListener {
    final QZoneSuperFontPanel panel;

    public FontPanelScreenChangeListener(QZoneSuperFontPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void onScreenChanged(int screen) {
        // The child count stands for the number of screens; only -1 and count are remapped below.
        int count = panel.fontContainer.getChildCount();
        View child;
        for (int i = 0; i < count; i++) {
            child = panel.fontContainer.getChildAt(i);
            if (child != null) {
                child.setEnabled(false);
            }
        }
        // Out-of-range screens wrap around when reversed, otherwise they are clamped
        if (panel.isReversed()) {
            // With count 5, reversed mode turns -1 into 4 and 5 into 0; otherwise -1 becomes 0 and
            // 5 becomes 4.
            if (screen == -1) {
                screen = count - 1;
            } else if (screen == count) {
                screen = 0;
            }
        } else if (screen == -1) {
            screen = 0;
        } else if (screen == count) {
            screen = count - 1;
        }
        // Other values, such as -2 or count+1, or an empty container, fail here: all children stay
        // disabled and currentIndex is unchanged.
        if (screen > -1 && screen < count && (child = panel.fontContainer.getChildAt(screen)) != null) {
            child.setEnabled(true);
            panel.currentIndex = screen;
            // A new reset runnable is posted for each accepted change; earlier posts are not
            // removed.
            panel.handler.postDelayed(new FontPanelScreenChangeResetRunnable(this), 400L);
        }
    }
}
