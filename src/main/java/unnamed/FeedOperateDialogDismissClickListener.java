/*
 * Click listener that dismisses the dialog captured at construction; onClick makes only that call.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;

public class FeedOperateDialogDismissClickListener implements View.OnClickListener {
    final QZoneFeedOperateLogic logic;
    final Dialog dialog;

    public FeedOperateDialogDismissClickListener(QZoneFeedOperateLogic logic, Dialog dialog) {
        this.logic = logic;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
