/*
 * Turns a click on a panel view into the layout's item-click notification, with the fixed item id
 * 8 (the value of BottomBarItem.TYPE_8) and action value 1.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.publishbottombar.PublishMoodBottomBarLayout;

public class LayoutPanelClickListener implements View.OnClickListener {
    final PublishMoodBottomBarLayout layout;

    public LayoutPanelClickListener(PublishMoodBottomBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        PublishMoodBottomBarLayout.accessNotifyItemClick(layout, view, 8, 1);
    }
}
