/*
 * Turns a tap into a select event with code 2 on the adapter's actionListener, read at click time.
 * The view's tag must be a non-null Integer; a null view or missing listener drops the tap.
 */
package unnamed;

import android.view.View;

class ItemActionClickListener implements View.OnClickListener {
    final HomePanelAdapter item;

    ItemActionClickListener(HomePanelAdapter item) {
        this.item = item;
    }

    @Override
    public void onClick(View paramView) {
        if ((paramView != null) && (item.actionListener != null)) {
            PanelItemActionListener localPanelItemActionListener = item.actionListener;
            HomePanelAdapter localHomePanelAdapter = item;
      int i = ((Integer) (paramView.getTag())).intValue();
            localPanelItemActionListener.onPanelItemSelect(localHomePanelAdapter, i, 2);
        }
    }
}
