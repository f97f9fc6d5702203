/*
 * Adapts a View.OnClickListener to grid item clicks: any item click calls the listener with the
 * clicked view, and with a null listener clicks do nothing.
 */
package unnamed;

import com.syteria.detail.ui.component.EightGridView;

import android.view.View;
import android.widget.AdapterView;

public class GridItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final EightGridView grid;

    final android.view.View.OnClickListener listener;

    public GridItemClickListener(EightGridView eightgridview, android.view.View.OnClickListener onClickListener)
    {
        grid = eightgridview;
        listener = onClickListener;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(listener != null)
            listener.onClick(view);
    }
}
