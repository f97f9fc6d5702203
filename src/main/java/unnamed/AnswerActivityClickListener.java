/*
 * Button click on the album answer page that closes the soft keyboard and then submits the typed
 * answer.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QZonePersonalAlbumAnswerActivity;

public class AnswerActivityClickListener implements View.OnClickListener {
    final QZonePersonalAlbumAnswerActivity activity;

    public AnswerActivityClickListener(QZonePersonalAlbumAnswerActivity answerActivity) {
        this.activity = answerActivity;
    }

    @Override
    public void onClick(View v) {
        QZonePersonalAlbumAnswerActivity.callHideSoftInput(this.activity);
        QZonePersonalAlbumAnswerActivity.callSubmitAnswer(this.activity);
    }
}
