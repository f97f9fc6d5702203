package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.util.DialogUtils$OnDelComfirm;

import mqq.app.MobileQQ;

/**
 * Items of the text menu: item 0 copies, item 1 confirms the delete (only listed when a delete
 * callback was given).
 */
public class DialogItemClickListener implements DialogInterface.OnClickListener {
    final CellTextView.OnTextOperater operater;
    final DialogUtils$OnDelComfirm delComfirm;

    public DialogItemClickListener(CellTextView.OnTextOperater operater, DialogUtils$OnDelComfirm delComfirm) {
        this.operater = operater;
        this.delComfirm = delComfirm;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            this.operater.onCopy();
        } else if (which == 1 && this.delComfirm != null) {
            this.delComfirm.onConfirm();
        }
    }
}
