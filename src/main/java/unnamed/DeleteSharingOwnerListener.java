/*
 * Handles the button choice in an action sheet that removes one member from a shared album's owner
 * list. It reads the member's client attribute record from the activity's album data, flags it and
 * queues it in the adapter's removed list, then drops the member from both the adapter's displayed
 * items and its normal-members list. It marks the activity as changed and posts a refresh
 * runnable. All of this mutates the adapter's fields directly, and an exception is logged, leaving
 * whatever steps already ran in place.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;
import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity$SharingOwnersListItemAdapter$6$1;
import com.syteria.album.data.model.SharingAlbumClientAttr;

import java.util.ArrayList;

import com.syteria.util.QZLog;

public class DeleteSharingOwnerListener implements ActionSheet.OnButtonClickListener {
    public final SharingOwnersAdapter host;
    /**
     * Row position in the whole list; subtracting offset gives the index into normalMembers, e.g.
     * position 5 with offset 2 selects normalMembers[3].
     */
    final int position;
    final int offset;

    DeleteSharingOwnerListener(SharingOwnersAdapter host, int position, int offset) {
        this.host = host;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public void OnClick(View view, int which) {
        try {
            // The record is found by the member's uin, so the queued entry refers to the same
            // person as the row that was picked.
            SharingAlbumClientAttr clientAttr = QZoneSharingOwnersListActivity.getAlbumData(this.host.activity).getSharingAlbumClientAttr(((SharingOwner) this.host.normalMembers.get(this.position - this.offset)).uin);
            // 8 marks the owner as removed
            clientAttr.action = 8;
            if(this.host.removedMembers == null) {
                this.host.removedMembers = new ArrayList<>();
            }

            // The removed list is created lazily on first removal, so it stays null until a member
            // is removed.
            this.host.removedMembers.add(clientAttr);
            // This has to run before the normalMembers removal, because it fetches the member
            // object by the same index; swapping the two lines would remove a different member
            // from items.
            this.host.items.remove(this.host.normalMembers.get(this.position - this.offset));
            this.host.normalMembers.remove(this.position - this.offset);
            QZoneSharingOwnersListActivity.setChangeFlag(this.host.activity, 1);
            // The runnable is handed this listener so it can reach the adapter whose lists were
            // just changed.
            this.host.activity.runOnUiThread(new QZoneSharingOwnersListActivity$SharingOwnersListItemAdapter$6$1(this), 0L);
            StatReporter.getInstance().report(326, 14, "7", true, null);
        }
        catch(Exception e) {
            QZLog.d(QZoneSharingOwnersListActivity.getLogTag(this.host.activity), "QzoneSharingOwnersListActivity delete error", e);
        }
    }
}
