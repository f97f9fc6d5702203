/*
 * Makes a TextCellLayout be measured again and asks its view for a new layout pass, packaged as a
 * Runnable for posting.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import mqq.app.MobileQQ;

public class LayoutRelayoutTask implements Runnable {
    final TextCellLayout layout;
    final View view;

    public LayoutRelayoutTask(TextCellLayout textCellLayout, View view) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.layout = textCellLayout;
        this.view = view;
    }

    @Override
    public void run() {
        // The mark comes before requestLayout so the pass it triggers already sees the layout as
        // needing measurement.
        this.layout.markNeedRemeasure();
        this.view.requestLayout();
    }
}
