package unnamed;

import android.view.View;

import com.tencent.widget.AbsListView;

/**
 * Whether images load while a list flings: only when the fling can carry the list at most one
 * screen further, because it has reached its last rows.
 */
public class FlingImagePolicy {

    public static boolean shouldLoadImages(AbsListView list, int screenHeight) {
        if (list == null || list.getChildCount() == 0) {
            return true;
        }
        if (list.getLastVisiblePosition() < list.getCount() - 1) {
            return false;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        return last.getBottom() - list.getHeight() <= screenHeight;
    }
}
