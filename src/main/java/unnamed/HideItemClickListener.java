/*
 * Action handler for the hidden list that moves the chosen entry back into the shown working copy
 * through moveToShowList, which also marks the edit pending.
 */
package unnamed;

class HideItemClickListener implements PanelItemActionListener {

    final HomePanelPopupWindow popupWindow;

    HideItemClickListener(HomePanelPopupWindow self) {
        popupWindow = self;
    }

    @Override
    public void onPanelItemSelect(HomePanelAdapter adapter, int index, int actionId) {
        popupWindow.moveToShowList(index);
    }
}
