package unnamed;

import android.view.View;

/**
 * Sets up the date view under a timeline title bar; show makes it react.
 */
public interface TitleEaseViewBuilder {
    TitleEaseViewBuilder setOnClickListener(View.OnClickListener listener);

    void show();
}
