package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted after a menu row was clicked: closes the popup menu once the click has been handled.
 */
public class PopupMenuDismissTask implements Runnable {
    final PopupMenuPanelItemClickListener listener;

    public PopupMenuDismissTask(PopupMenuPanelItemClickListener listener) {
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.listener.owner.dismiss();
    }
}
