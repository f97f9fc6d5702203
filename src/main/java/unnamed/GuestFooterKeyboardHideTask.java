package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted with a short delay: closes the keyboard of a visitor's answer input.
 */
public class GuestFooterKeyboardHideTask implements Runnable {
    final GuestInfoFooterPanel panel;

    public GuestFooterKeyboardHideTask(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        panel.hideKeyboard();
    }
}
