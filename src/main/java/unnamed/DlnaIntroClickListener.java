/*
 * Opens QzoneDLNAConnectIntroduceActivity with the sheet's context; the sheet creates one instance
 * and hands it out through getIntroClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.album.business.dlna.QzoneDLNAConnectIntroduceActivity;

class DlnaIntroClickListener implements View.OnClickListener {
    final DlnaActionSheet actionSheet;

    DlnaIntroClickListener(DlnaActionSheet dlnaActionSheet) {
        this.actionSheet = dlnaActionSheet;
    }

    public void onClick(View v) {
        Intent it = new Intent(DlnaActionSheet.getContext(this.actionSheet), QzoneDLNAConnectIntroduceActivity.class);
        DlnaActionSheet.getContext(this.actionSheet).startActivity(it);
    }
}
