/*
 * Runs after a screen change, posted with a delay by FontPanelScreenChangeListener. It asks the
 * panel, reached through the listener's panel field, to update with both flags false.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneSuperFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class FontPanelScreenChangeResetRunnable implements Runnable {
    final FontPanelScreenChangeListener screenChangeListener;

    FontPanelScreenChangeResetRunnable(FontPanelScreenChangeListener listener) {
        this.screenChangeListener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneSuperFontPanel.updateFontPanel(screenChangeListener.panel, false, false);
    }
}
