/*
 * Scrolls the user home list to a given item. The adapter position is index minus offset plus the
 * list's header view count. The distance from the top depends on whether the page belongs to its
 * owner or is viewed by a guest.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

//滚动到日期index
public class UserHomeScrollToIndexTask implements Runnable {
    final QZoneUserHomeActivity activity;  //外围类的引用
    final int index;  //滚动的index
    final int offset;  //偏移

    public UserHomeScrollToIndexTask(QZoneUserHomeActivity activity, int index, int offset) {
        this.activity = activity;
        this.index = index;
        this.offset = offset;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Example: index 10, offset 2 and 3 header views give position 11.
        int position = this.index - this.offset + QZoneUserHomeActivity.getListViewForHeaders(this.activity).getHeaderViewsCount();
        if (QZoneUserHomeActivity.isOwner(this.activity)) {
            // Top distance is minus the owner header offset plus the title bar height and the list
            // top padding; the guest branch differs only by using the guest header offset.
            QZoneUserHomeActivity.getListViewForOwner(this.activity).setSelectionFromTop(position, -QZoneUserHomeActivity.getOwnerHeaderOffset(this.activity) + QZoneUserHomeActivity.getTitleBarHeight(this.activity) + QZoneUserHomeActivity.getListTopPadding(this.activity));
        } else {
            QZoneUserHomeActivity.getListViewForGuest(this.activity).setSelectionFromTop(position, -QZoneUserHomeActivity.getGuestHeaderOffset(this.activity) + QZoneUserHomeActivity.getTitleBarHeight(this.activity) + QZoneUserHomeActivity.getListTopPadding(this.activity));
        }

    }
}
