/*
 * Handles the result dialog's share text. It dismisses the dialog, posts a SaveRespImgTask to the
 * wizard's handler, reports event 5 and notifies the director's listener. The task is built from
 * the director, the dialog's params and the avatar's drawable.
 */
package unnamed;

import com.syteria.detail.ui.game.director.TugWarDirector$SaveRespImgTask;

import android.view.View;

import com.syteria.detail.ui.game.director.TugWarDirector;
import com.syteria.widget.AvatarImageView;

class ResultShareClickListener implements View.OnClickListener {
    final TugWarResultDialog dialog;
    final AvatarImageView avatarView;

    ResultShareClickListener(TugWarResultDialog dialog, AvatarImageView avatarView) {
        this.dialog = dialog;
        this.avatarView = avatarView;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The avatar drawable is read at click time, so the task receives whatever image the
        // avatar shows at that moment.
        TugWarDirector.getWizard(this.dialog.director).postToHandler(new TugWarDirector$SaveRespImgTask(this.dialog.director, this.dialog.params, this.avatarView.getDrawable(), null));
        TugWarDirector.getWizard(this.dialog.director).report(5);
        this.dialog.director.notifyListener();
    }
}
