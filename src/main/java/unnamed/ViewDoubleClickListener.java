package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.DoubleClickAbleView;
import com.syteria.widget.DoubleClickAbleView$OnDoubleClickListener;

import mqq.app.MobileQQ;

/**
 * Click listener that DoubleClickAbleView puts on its view. A click the listener handles as a
 * single click (onSingleClick returns true) is not counted; otherwise a second click within
 * DoubleClickBinder.DOUBLE_CLICK_INTERVAL of the first is a double click.
 */
public class ViewDoubleClickListener implements View.OnClickListener {
    final DoubleClickAbleView owner;
    final View view;

    public ViewDoubleClickListener(DoubleClickAbleView owner, View view) {
        this.owner = owner;
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        DoubleClickAbleView$OnDoubleClickListener listener = DoubleClickAbleView.getListener(this.owner);
        if (listener == null || listener.onSingleClick(this.view)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - DoubleClickAbleView.getLastClickTime(this.owner) <= DoubleClickBinder.DOUBLE_CLICK_INTERVAL) {
            DoubleClickAbleView.setLastClickTime(this.owner, 0L);
            listener.onDoubleClick(this.view);
        } else {
            DoubleClickAbleView.setLastClickTime(this.owner, now);
        }
    }
}
