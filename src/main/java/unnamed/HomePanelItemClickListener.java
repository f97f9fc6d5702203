/*
 * Handles taps on entries in either list: it opens the entry through HomePanelItemHelper with the
 * window's activity, owner uin and panel data, then marks the entry as clicked in its adapter.
 */
package unnamed;

import com.syteria.homepage.ui.component.newpanel.HomePanelItem;

class HomePanelItemClickListener implements PanelItemChangeListener {


    final HomePanelPopupWindow popupWindow;

    HomePanelItemClickListener(HomePanelPopupWindow self) {
        popupWindow = self;
    }


    @Override
    public void onPanelItemAction(HomePanelAdapter adapter, int index, int actionId) {
        // A null adapter, an index at or past getCount(), or a null item is ignored.
        if ((adapter != null) && (adapter.getCount() > index)) {
            HomePanelItem localPanelItem = (HomePanelItem) adapter.getItem(index);
            if (localPanelItem != null) {
                HomePanelItemHelper.handleItemClick(popupWindow.activity, popupWindow.ownerUin, localPanelItem, popupWindow.panelData, 1);
                adapter.markItemClicked(index);
            }
        }
    }
}
