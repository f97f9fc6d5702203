/*
 * Callbacks a view receives on a double click and on a single click.
 */
package com.syteria.widget;

import android.view.View;

public interface DoubleClickAbleView$OnDoubleClickListener {
    void onDoubleClick(View view);
    boolean onSingleClick(View view); // 单击时的处理
}
