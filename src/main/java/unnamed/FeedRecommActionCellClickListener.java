/*
 * Forwards taps on user-name cells in a recommendation action's text to the action's element click
 * listener. Each is reported as a FRIEND_NICKNAME click carrying the user's uin. Taps on other
 * cells and long presses do nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommAction;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommActionCellClickListener implements TextCellLayout$OnCellClickListener {
    final FeedRecommAction action;

    public FeedRecommActionCellClickListener(FeedRecommAction feedRecommAction) {
        action = feedRecommAction;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCellClick(TextCell textCell, View view) {
        // Only user-name cells are reported, and only when the action has a listener. The clicked
        // view, not the action, is passed as the source, with the action's feedPosition.
        if (textCell != null && action.elementClickListener != null && (textCell instanceof UserNameCell)) {
            action.elementClickListener.onClick(view, FeedElement.FRIEND_NICKNAME, action.feedPosition, ((UserNameCell) textCell).getUin());
        }
    }

    /**
     * Long presses are ignored, and this method always returns false.
     */
    @Override
    public boolean onCellLongClick(View view, CellTextView.OnTextOperater onTextOperater) {
        return false;
    }
}
