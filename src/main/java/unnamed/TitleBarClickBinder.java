/*
 * Collects left and right click listeners for a TitleBarView and applies them only when bind()
 * runs. The setters store the listener and return this for chaining. bind() copies the listeners
 * to leftIcon and rightIcon, so those views must already be assigned by TitleBarView.parseIntent.
 * A listener that was never set is bound as null, which clears that icon's listener.
 */
package unnamed;

import android.view.View;

class TitleBarClickBinder implements ActionPanel {
    View.OnClickListener rightClick;
    View.OnClickListener leftClick;
    final TitleBarView titleBar;

    TitleBarClickBinder(TitleBarView titleBarView) {
        super();
        this.titleBar = titleBarView;
    }

    @Override
    public ActionPanel setRightClickListener(View.OnClickListener listener) {
        this.rightClick = listener;
        return this;
    }

    @Override
    public ActionPanel setLeftClickListener(View.OnClickListener listener) {
        this.leftClick = listener;
        return this;
    }

    @Override
    public void bind() {
        this.titleBar.leftIcon.setOnClickListener(this.leftClick);
        this.titleBar.rightIcon.setOnClickListener(this.rightClick);
    }
}
