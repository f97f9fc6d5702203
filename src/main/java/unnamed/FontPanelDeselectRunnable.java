/*
 * Tells the panel's fontListener, when run, that the font at the stored index was deselected. The
 * listener is read at run time, and a null listener makes the run do nothing.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneSuperFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FontPanelDeselectRunnable implements Runnable {
    final QZoneSuperFontPanel panel;
    final int index;

    public FontPanelDeselectRunnable(QZoneSuperFontPanel panel, int idx) {
        this.panel = panel;
        index = idx;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (panel.fontListener != null) {
            panel.fontListener.onFontDeselected(index);
        }
    }
}
