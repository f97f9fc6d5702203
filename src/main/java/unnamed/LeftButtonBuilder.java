/*
 * Collects a label, an accessibility description and a long-click listener for the title bar's
 * back button, and copies them onto that button only when show is called. Setters return this, so
 * calls can be chained and finished with show.
 */
package unnamed;

import android.view.View;

public class LeftButtonBuilder
        implements TitleMenuBuilder {
    /**
     * The bar whose leftButton is changed. This is fixed at construction, so a builder always
     * targets the bar that created it.
     */
    final TitleBar titleBar;
    CharSequence text;
    CharSequence description;
    View.OnLongClickListener longClickListener;

    public LeftButtonBuilder(TitleBar titleBar) {
        this.titleBar = titleBar;
        this.text = null;
        this.description = null;
        this.longClickListener = null;
    }

    @Override
    public LeftButtonBuilder setTitle(CharSequence text) {
        this.text = text;
        return this;
    }

    @Override
    public LeftButtonBuilder setSubtitle(CharSequence description) {
        this.description = description;
        return this;
    }

    @Override
    public LeftButtonBuilder setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
        return this;
    }

    @Override
    public void show() {
        // Before parseIntent or initLeftButton has found the back button, show does nothing and
        // the collected values are dropped. Fields that were never set are passed as null, which
        // clears the text, the description or the long-click listener.
        if (titleBar.leftButton != null) {
            titleBar.leftButton.setText(text);
            titleBar.leftButton.setContentDescription(description);
            titleBar.leftButton.setOnLongClickListener(longClickListener);
        }
    }
}
