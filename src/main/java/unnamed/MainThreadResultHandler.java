package unnamed;

import android.os.Looper;

/**
 * Second step of the save chain, bound to the main looper by saveInBackground.
 */
class MainThreadResultHandler extends HdTask {


    final HomePanelPopupWindow popupWindow;


    MainThreadResultHandler(HomePanelPopupWindow self, Looper looper) {
        super(looper);
        popupWindow = self;
    }


    // Last step of the save chain; nothing left to do on the main thread
    @Override
    public HandlerResult call(Object paramObject) {
        return null;
    }
}
