/*
 * First step of the popup's save chain, run on the background looper: it converts the window's
 * committed lists into an s_tab_list and sends it to the server.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import NS_MOBILE_MAIN_PAGE.s_tab_list;

import android.os.Looper;

class SavePanelListTask extends HdAsyncAction {

    final HomePanelPopupWindow popupWindow;

    SavePanelListTask(HomePanelPopupWindow self, Looper looper) {
        super(looper);
        popupWindow = self;
    }

    @Override
    public HdAsyncResult call(Object paramObject) {
        boolean bool = false;
        // A request is sent if at least one list is non-null, and a null list is passed to
        // toTabListItemList as it is. The request uses selfUin and names the window as the
        // listener for the reply. doNext always passes true and the sent flag to the next action.
        if ((popupWindow.showList != null) || (popupWindow.hideList != null)) {
            s_tab_list mList = new s_tab_list(HomePanelHelper.toTabListItemList(popupWindow.showList), HomePanelHelper.toTabListItemList(popupWindow.hideList));
            popupWindow.sendPanelList(popupWindow.selfUin, mList, popupWindow);
            bool = true;
        }
        return doNext(Boolean.valueOf(true), Boolean.valueOf(bool));
    }
}
