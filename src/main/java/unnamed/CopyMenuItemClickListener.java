package unnamed;

import android.view.MenuItem;

import com.syteria.widget.copyabletextview.CopyableTextView;

public class CopyMenuItemClickListener implements MenuItem.OnMenuItemClickListener
{
    final CopyableTextView textView;

    public CopyMenuItemClickListener(CopyableTextView view)
    {
        textView = view;
    }

    /**
     * Only item id 100 copies the current selection, and only while a selection helper exists;
     * every item is reported as handled.
     */
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        switch(menuItem.getItemId())
        {
            default:
            {
                break;
            }
            case 100: // 'd'
            {
                if(CopyableTextView.getSelectionHelper(textView) != null)
                {
                    CopyableTextView.copyContent(textView, CopyableTextView.getSelectedContent(textView));
                }
                break;
            }
        }
        return true;
    }
}
