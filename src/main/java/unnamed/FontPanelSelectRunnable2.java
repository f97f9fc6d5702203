/*
 * Tells the panel's fontListener, when run, that the font at the stored index was selected; it is
 * the selection counterpart of FontPanelDeselectRunnable. A null listener at run time makes the
 * run do nothing.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneSuperFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FontPanelSelectRunnable2 implements Runnable {
    final QZoneSuperFontPanel panel;
    final int index;

    public FontPanelSelectRunnable2(QZoneSuperFontPanel panel, int idx) {
        this.panel = panel;
        index = idx;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (panel.fontListener != null) {
            panel.fontListener.onFontSelected(index);
        }
    }
}
