/*
 * Fluent builder for a title-bar action. Text, colour, icon resource, enabled state and click
 * listener are set by chained calls, and show() ends the chain.
 */
package unnamed;

import android.support.annotation.ColorInt;
import android.view.View;

public interface TitleActionBuilder {
    TitleActionBuilder setText(CharSequence text);

    TitleActionBuilder setColor(@ColorInt int color);

    void show();

    TitleActionBuilder setOnClickListener(View.OnClickListener listener);

    TitleActionBuilder setIconRes(int iconRes);

    TitleActionBuilder setEnabled(boolean enabled);
}
