/*
 * Action handler for the shown list that moves the chosen entry into the hidden working copy
 * through moveToHideList, which also marks the edit pending.
 */
package unnamed;

class ShowItemClickListener implements PanelItemActionListener {


    final HomePanelPopupWindow popupWindow;

    ShowItemClickListener(HomePanelPopupWindow self) {
        popupWindow = self;
    }

    @Override
    public void onPanelItemSelect(HomePanelAdapter adapter, int index, int actionId) {
        popupWindow.moveToHideList(index);
    }
}
