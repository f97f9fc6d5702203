package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Fluent builder for the title bar's right icon button. apply() ends the chain.
 */
public interface ContentHost {
    void apply();

    ContentHost setDescription(CharSequence description);

    ContentHost setIcon(Drawable icon);

    ContentHost setFallbackIcon(Drawable drawable);

    ContentHost setClickListener(View.OnClickListener listener);

    ContentHost setLongClickListener(View.OnLongClickListener listener);
}
