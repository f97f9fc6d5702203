/*
 * Collects text, a selected flag, a text color, a visibility value and a click listener for the
 * title bar's action button, then applies them to the TimelineTitleView's shared actionButton
 * field in show(). The button is not touched until show() runs. The first show() inflates the
 * button from its stub and stores it on the title view, so later builders reuse it.
 */
package unnamed;

import com.syteria.R;

import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

public class ActionButtonBuilder implements TitleActionBuilder {
    CharSequence text;
    boolean selected;
    Integer textColor;
    int visibility;
    /**
     * True only after setIconRes has run; until then show() leaves the button's current visibility
     * alone.
     */
    boolean visibilitySet;
    View.OnClickListener clickListener;
    final TimelineTitleView titleView;

    public ActionButtonBuilder(TimelineTitleView titleView) {
        this.titleView = titleView;
        this.visibility = View.VISIBLE;
        this.visibilitySet = false;
    }

    @Override
    public TitleActionBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    @Override
    public TitleActionBuilder setEnabled(boolean selected) {
        // The flag stored here reaches the button through setSelected in show().
        this.selected = selected;
        return this;
    }

    @Override
    public TitleActionBuilder setColor(@ColorInt int color) {
        this.textColor = Integer.valueOf(color);
        return this;
    }

    @Override
    public TitleActionBuilder setIconRes(int resId) {
        this.visibility = resId;
        this.visibilitySet = true;
        return this;
    }

    @Override
    public TitleActionBuilder setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public void show() {
        // A ViewStub can be inflated only once, so the button is kept on the title view and the
        // stub is looked up only while that field is null.
        if (this.titleView.actionButton == null) {
            this.titleView.actionButton = (Button) ((ViewStub) this.titleView.contentView.findViewById(R.id.common_title_button_stub)).inflate();
        }

        if (visibilitySet) {
            this.titleView.actionButton.setVisibility(this.visibility);
        }
        this.titleView.actionButton.setText(this.text);
        this.titleView.actionButton.setSelected(this.selected);

        // Without a setColor call the button keeps whatever text color it already had.
        if (this.textColor != null) {
            this.titleView.actionButton.setTextColor(this.textColor);
        }
        this.titleView.actionButton.setOnClickListener(this.clickListener);
    }
}
