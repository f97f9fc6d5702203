package unnamed;

import android.view.View;

class BackClickListener2
        implements View.OnClickListener {
    final TitleBar titleBar;

    BackClickListener2(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        // Finishes the host activity, and the return value is dropped.
        titleBar.finishActivity();
    }
}
