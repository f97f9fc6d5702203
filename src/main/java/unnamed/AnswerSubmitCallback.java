/*
 * Handles the server reply to an album answer submission. On success it reads the answer again
 * from the field, trims it and opens the album detail with the album id, the owner uin and that
 * answer. It then sends event 25 with the album id to AlbumManager and moves on to the album.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.ui.activity.QZonePersonalAlbumAnswerActivity;
import com.syteria.common.activities.base.BaseActivity;

public class AnswerSubmitCallback implements AlbumRequestCallback {
    final QZonePersonalAlbumAnswerActivity activity;

    public AnswerSubmitCallback(QZonePersonalAlbumAnswerActivity answerActivity) {
        this.activity = answerActivity;
    }

    /**
     * The waiting dialog is dismissed and submission reopened on every outcome. On failure the
     * server message is shown and the page stays open.
     */
    @Override
    public void onResponse(AbsCompatRequest request, NetResponse response, int transauth, String seq) {
        QZonePersonalAlbumAnswerActivity.callResetSubmitLock(this.activity);
        if (!response.getSucceed()) {
            // The toast shows the server's own message text.
            this.activity.toast(response.getMessage(), 4);
        } else if (QZonePersonalAlbumAnswerActivity.getAnswerEditText(this.activity) != null) {
            String answer = QZonePersonalAlbumAnswerActivity.getAnswerEditText(this.activity).getText().toString().trim();
            ((AlbumLauncher) AlbumComponentModuleProxy.INSTANCE.getUiInterface()).openAlbumDetail(QZonePersonalAlbumAnswerActivity.getAlbumId(this.activity), QZonePersonalAlbumAnswerActivity.getAlbumOwnerUin(this.activity), answer);
            AlbumManager.getInstance().notifyEvent(25, new Object[]{QZonePersonalAlbumAnswerActivity.getAlbumId(this.activity)});
            QZonePersonalAlbumAnswerActivity.callJumpToAlbum(this.activity);
        }
    }
}
