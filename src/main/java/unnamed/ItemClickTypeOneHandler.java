/*
 * Routes bottom bar item clicks to the layout's notify hook, passing the view, the clicked item id
 * and the constant 1 as the last argument, where the second handler passes 2.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.publishbottombar.PublishMoodBottomBarLayout;

public class ItemClickTypeOneHandler implements OnBottomBarItemClickListener {
    final PublishMoodBottomBarLayout layout;

    public ItemClickTypeOneHandler(PublishMoodBottomBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(View view, int itemId) {
        PublishMoodBottomBarLayout.accessNotifyItemClick(layout, view, itemId, 1);
    }
}
