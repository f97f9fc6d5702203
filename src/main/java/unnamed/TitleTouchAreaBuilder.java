package unnamed;

import android.view.View;

/**
 * Sets up the touch area of a timeline title bar; show makes it react.
 */
public interface TitleTouchAreaBuilder {
    TitleTouchAreaBuilder setOnClickListener(View.OnClickListener listener);

    void show();
}
