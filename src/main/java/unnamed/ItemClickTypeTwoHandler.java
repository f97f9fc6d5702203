/*
 * Routes bottom bar item clicks to the layout's notify hook, passing the view, the clicked item id
 * and the constant 2 as the last argument, where the first handler passes 1.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.publishbottombar.PublishMoodBottomBarLayout;

public class ItemClickTypeTwoHandler implements OnBottomBarItemClickListener {
    final PublishMoodBottomBarLayout layout;

    public ItemClickTypeTwoHandler(PublishMoodBottomBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(View view, int itemId) {
        PublishMoodBottomBarLayout.accessNotifyItemClick(layout, view, itemId, 2);
    }
}
