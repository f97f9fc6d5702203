/*
 * Runs when the options menu is prepared: it stops any text selection on the wrapped
 * CopyableTextView and, if the view's host context is a BaseActivity, sets that activity's
 * context-menu-closed listener to null.
 */
package unnamed;

import android.view.Menu;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.widget.copyabletextview.CopyableTextView;

public class CopyableTextActionCallback implements OptionsMenuCallback
{
    final CopyableTextView textView;

    CopyableTextActionCallback(CopyableTextView view)
    {
        textView = view;
    }

    public void prepareMenu(Menu menu)
    {
        if(CopyableTextView.getSelectionHelper(textView) != null)
        {
            CopyableTextView.getSelectionHelper(textView).setSelecting(false);
        }
        if(CopyableTextView.getHostContext(textView) instanceof BaseActivity)
        {
            ((BaseActivity)CopyableTextView.getHostContext(textView)).setOnContextMenuClosedListener(null);
        }
    }
}
