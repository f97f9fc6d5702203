/*
 * Holds the row's text view and badge view, looked up once by resource id when the holder is
 * created; the adapter sets their text and visibility when it binds a row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

class HighlightViewHolder extends RecyclerView.ViewHolder {

    final HighlightListAdapter owner;

    protected TextView textView = null;
    protected View badgeView = null;

    public HighlightViewHolder(HighlightListAdapter adapter, View view) {
        super(view);
        owner = adapter;

        textView = (TextView) view.findViewById(2131432072);
        badgeView = view.findViewById(2131431046);
    }
}
