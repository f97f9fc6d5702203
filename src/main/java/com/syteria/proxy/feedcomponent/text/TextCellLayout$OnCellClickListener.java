/*
 * Callbacks for a tap on a text cell and for a long press, which returns a boolean.
 */
package com.syteria.proxy.feedcomponent.text;

import android.view.View;

public interface TextCellLayout$OnCellClickListener
{
    boolean onCellLongClick(View view,
                            CellTextView.OnTextOperater listener);

    void onCellClick(TextCell uiTextCell, View view);
}
