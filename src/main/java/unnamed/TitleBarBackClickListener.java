/*
 * A click listener that finishes the title bar's host activity through finishActivity. It serves
 * as the bar's default back action.
 */
package unnamed;

import android.view.View;

class TitleBarBackClickListener
        implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarBackClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        titleBar.finishActivity();
    }
}
