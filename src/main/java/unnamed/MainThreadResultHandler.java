package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

/**
 * Second step of the save chain, bound to the main looper by saveInBackground.
 */
class MainThreadResultHandler extends HdAsyncAction {


    final HomePanelPopupWindow popupWindow;


    MainThreadResultHandler(HomePanelPopupWindow self, Looper looper) {
        super(looper);
        popupWindow = self;
    }


    // Last step of the save chain; nothing left to do on the main thread
    @Override
    public HdAsyncResult call(Object paramObject) {
        return null;
    }
}
