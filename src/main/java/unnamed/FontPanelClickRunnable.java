/*
 * Replays a click on a stored view through the panel's item click listener when run, so the click
 * can be handled later by posting this runnable. The listener is fetched at run time, not at
 * construction.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneSuperFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FontPanelClickRunnable implements Runnable {
    final QZoneSuperFontPanel panel;
    final View view;

    public FontPanelClickRunnable(QZoneSuperFontPanel panel, View view) {
        this.panel = panel;
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneSuperFontPanel.getItemClickListener(panel).onClick(view);
    }
}
