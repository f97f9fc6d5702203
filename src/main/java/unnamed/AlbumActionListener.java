/*
 * Routes the viewer page's action-bar events to the ViewerModelController it was built with. The
 * events cover toggling sharing, liking, sharing, opening the album, popup show and dismiss, and a
 * check toggle that positions the popup. Several handlers send a statistics report first, some
 * tagged with the controller's page id, and then call AlbumManager2 or the controller's popup and
 * state. Callbacks not overridden here fall back to NoOpActionListener.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.os.Bundle;
import android.view.View;
import com.syteria.util.ViewUtils;

class AlbumActionListener extends NoOpActionListener {
    final ViewerModelController controller;

    AlbumActionListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onFirstItemClick(View v) {
        StatReporter.getInstance().report(326, 2, "12", true, null);
        // Sharing is flipped: with no cached album data, or an album not shared on the server, the
        // request is to share; otherwise it is to unshare.
        if (this.controller.albumCacheData == null || !this.controller.albumCacheData.isSharingAlbumOnServer()) {
            AlbumManager2.getInstance().setAlbumShared(this.controller.activity, true);
        } else {
            AlbumManager2.getInstance().setAlbumShared(this.controller.activity, false);
        }
    }

    @Override
    public void onSecondItemClick(View v) {
        // A missing or locked like handler drops the click entirely, so no report, markLiking or
        // like is sent.
        if (this.controller.likeHandler != null && !this.controller.likeHandler.isLocked()) {
            this.controller.markLiking();
            if (this.controller.isOwnerAlbum()) {
                ToastManager.getInstance().report("368", "12", "");
            } else {
                StatReporter.getInstance().report(326, 2, "8", true, new String[]{this.controller.getPageId()});
            }
            // like() is only called when album info exists and is not yet liked, but the click is
            // still marked and reported.
            if (this.controller.albumInfo != null && !this.controller.albumInfo.isLiked) {
                this.controller.likeHandler.like();
            }
        }
    }

    @Override
    public void onThirdItemClick(View v) {
        StatReporter.getInstance().report(326, 2, "9", true, new String[]{this.controller.getPageId()});
        AlbumManager2.getInstance().share(this.controller.activity, this.controller.albumId.longValue(), this.controller.keyword);
    }

    @Override
    public void onSelectChanged(View v, boolean selected) {
        // Both branches report only for the owner's album, through different report overloads; the
        // general report and showing the overlay happen whatever the selection.
        if (selected) {
            if (this.controller.isOwnerAlbum()) {
                StatReporter.getInstance().report("368", "14", "");
            }
        } else if (this.controller.isOwnerAlbum()) {
            StatReporter.getInstance().report(368, 14, "", true, null);
        }
        StatReporter.getInstance().report(326, 2, "2", true, null);
        this.controller.overlay.show(this.controller.getOverlayTarget());
    }

    @Override
    public void onCheckedChanged(View v, boolean checked) {
        if (v != null) {
            int loc[] = new int[2];
            v.getLocationOnScreen(loc);
            int count = this.controller.popupWindow.getItemCount();
            // The popup's total extent is count rows of 50dp, count - 1 gaps of 0.5dp and 16dp of
            // padding, each term converted to pixels separately. With 4 items that is 200dp, three
            // 0.5dp gaps and 16dp.
            int itemsHeight = ViewUtils.dpToPx(50.0f) * count;
            int totalWidth = ((count - 1) * ViewUtils.dpToPx(0.5f)) + itemsHeight + ViewUtils.dpToPx(16.0f);
            // The selected index depends on the toggle and the like handler; for example, an
            // unchecked toggle with a handler whose count is 3 selects index 2.
            if (checked) {
                this.controller.popupWindow.setSelectedIndex(6);
            } else if (this.controller.likeHandler == null) {
                this.controller.popupWindow.setSelectedIndex(4);
            } else {
                this.controller.popupWindow.setSelectedIndex(this.controller.likeHandler.getCount() - 1);
            }
            this.controller.popupWindow.setItemHeight(ViewUtils.dpToPx(50.0f));
            this.controller.popupWindow.setGravity(-1);
            this.controller.popupWindow.setVisibility(View.VISIBLE);
            this.controller.popupWindow.showAt(v, 0, -totalWidth - ViewUtils.dpToPx(50.0f), 0.6f);
        }
    }

    @Override
    public void onFourthItemClick(View v) {
        StatReporter.getInstance().report(326, 2, "3", true, new String[]{this.controller.getPageId()});
        Bundle extras = new Bundle();
        // putArguments must fill the bundle from the controller before openAlbumWithBundle reads
        // it.
        ViewerModelController.putArguments(this.controller, extras);
        ViewerModelController.openAlbumWithBundle(this.controller, extras);
    }

    @Override
    public void onDismiss(View v) {
        this.controller.showPopup(v, true);
    }

    @Override
    public void onShow(View v) {
        StatReporter.getInstance().report(326, 2, "5", true, new String[]{this.controller.getPageId()});
        this.controller.setState(1);
    }
}
