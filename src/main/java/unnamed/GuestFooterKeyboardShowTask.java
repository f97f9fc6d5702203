package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToolUtils;

import mqq.app.MobileQQ;

/**
 * Posted with a short delay: focuses a visitor's answer input and opens the keyboard for it.
 */
public class GuestFooterKeyboardShowTask implements Runnable {
    final GuestInfoFooterPanel panel;

    public GuestFooterKeyboardShowTask(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Focus comes first because the input method opens for the view that holds focus.
        panel.focusInput();
        ToolUtils.showSoftInput(panel.context, GuestInfoFooterPanel.getInputEditText(panel));
    }
}
