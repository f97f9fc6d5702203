/*
 * Sends a tap on a panel list item to HomePanelItemHelper.handleItemClick with the panel's current
 * host activity, host uin and the adapter's entrance info, then has the adapter mark that position
 * clicked; positions at or past the adapter's count are ignored.
 */
package unnamed;

import com.syteria.homepage.ui.component.newpanel.HomePanelItem;

class PanelItemClickHandler implements PanelItemChangeListener {

    final HomePanelView panel;

    PanelItemClickHandler(HomePanelView panel) {
        this.panel = panel;
    }

    @Override
    public void onPanelItemAction(HomePanelAdapter adapter, int position, int action) {
        if (adapter != null && adapter.getCount() > position) {
            HomePanelItem item = (HomePanelItem) adapter.getItem(position);
            HomePanelItemHelper.handleItemClick(panel.hostActivity, panel.hostUin,
                    item, adapter.getEntranceInfo(), 0);
            adapter.markItemClicked(position);
        }
    }
}
