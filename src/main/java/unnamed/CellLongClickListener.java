/*
 * Turns a long press on a CellTextView into a text menu: the view is flagged and a redraw
 * requested, then the view's cell click listener gets first chance to handle it.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.util.DialogUtils;

import mqq.app.MobileQQ;

public class CellLongClickListener implements View.OnLongClickListener {
    final CellTextView view;

    public CellLongClickListener(CellTextView cellTextView) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.view = cellTextView;
    }

    @Override
    public boolean onLongClick(View view) {
        this.view.isLongClicked = true;
        this.view.postInvalidate();
        // The menu is shown when no listener is set or when the listener's handleLongClick returns
        // false.
        if (this.view.onCellClickListener != null ? !this.view.onCellClickListener.handleLongClick(this.view, this.view.textOperator) : true) {
            DialogUtils.showTextMenu(this.view.mContext, this.view.textOperator);
        }
        // Returning true consumes the long press in every case.
        return true;
    }
}
