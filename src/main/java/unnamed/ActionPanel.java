package unnamed;

import android.view.View;

/**
 * The click listeners of a title bar's two buttons, set first and attached to the buttons by bind().
 */
public interface ActionPanel {
    ActionPanel setRightClickListener(View.OnClickListener listener);

    ActionPanel setLeftClickListener(View.OnClickListener listener);

    void bind();
}
