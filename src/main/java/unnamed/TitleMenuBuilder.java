/*
 * Fluent builder for a title-bar menu. Title, subtitle and long-click listener are chained, and
 * show() ends the chain.
 */
package unnamed;

import android.view.View;

public interface TitleMenuBuilder {
    void show();

    TitleMenuBuilder setOnLongClickListener(View.OnLongClickListener listener);

    TitleMenuBuilder setTitle(CharSequence title);

    TitleMenuBuilder setSubtitle(CharSequence subtitle);
}
