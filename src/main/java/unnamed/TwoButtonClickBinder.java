/*
 * Holds two click listeners and binds them to TwoButtonTitleBar's buttons on bind(): the left
 * listener goes to firstButton and the right one to secondButton. The setters return this for
 * chaining. bind() needs parseIntent to have assigned both buttons, and an unset listener clears
 * that button's listener.
 */
package unnamed;

import android.view.View;

class TwoButtonClickBinder implements ActionPanel {
    View.OnClickListener firstClick;
    View.OnClickListener secondClick;
    final TwoButtonTitleBar titleBar;

    TwoButtonClickBinder(TwoButtonTitleBar titleBarView) {
        super();
        this.titleBar = titleBarView;
    }

    @Override
    public ActionPanel setRightClickListener(View.OnClickListener listener) {
        this.secondClick = listener;
        return this;
    }

    @Override
    public ActionPanel setLeftClickListener(View.OnClickListener listener) {
        this.firstClick = listener;
        return this;
    }

    @Override
    public void bind() {
        this.titleBar.firstButton.setOnClickListener(this.firstClick);
        this.titleBar.secondButton.setOnClickListener(this.secondClick);
    }
}
