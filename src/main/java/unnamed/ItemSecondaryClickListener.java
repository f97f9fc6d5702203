/*
 * Sends the same select event as ItemActionClickListener: the adapter's actionListener receives
 * the view's Integer tag and code 2. Taps are dropped when the view is null or no listener is set.
 */
package unnamed;

import android.view.View;

class ItemSecondaryClickListener implements View.OnClickListener {
    final HomePanelAdapter item;

    ItemSecondaryClickListener(HomePanelAdapter item) {
        this.item = item;
    }

    @Override
    public void onClick(View paramView) {
        if ((paramView != null) && (item.actionListener != null))
        {
            PanelItemActionListener localPanelItemActionListener = item.actionListener;
            HomePanelAdapter localHomePanelAdapter = item;
            int i = ((Integer) (paramView.getTag()));
            localPanelItemActionListener.onPanelItemSelect(localHomePanelAdapter, i, 2);
        }
    }
}
