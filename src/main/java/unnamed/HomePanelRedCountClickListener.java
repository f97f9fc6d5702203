/*
 * Relays a tap to the adapter's itemListener, read at click time, as event code 1. The tapped
 * view's tag must hold a non-null Integer; a null view or no listener drops the tap.
 */
package unnamed;

import android.view.View;

class HomePanelRedCountClickListener implements View.OnClickListener {
    final HomePanelAdapter item;

    HomePanelRedCountClickListener(HomePanelAdapter item) {
        this.item = item;
    }

    @Override
    public void onClick(View paramView) {
        if ((paramView != null) && (item.itemListener != null))
        {
            PanelItemListener localPanelItemListener = item.itemListener;
            HomePanelAdapter localHomePanelAdapter = item;
            int i = ((Integer) (paramView.getTag()));
            localPanelItemListener.onPanelItemEvent(localHomePanelAdapter, i, 1);
        }
    }
}
