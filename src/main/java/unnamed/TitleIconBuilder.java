package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets up the icon button of a timeline title bar; show puts it on screen.
 */
public interface TitleIconBuilder {
    TitleIconBuilder setOnClickListener(View.OnClickListener listener);

    TitleIconBuilder setIcon(Drawable icon);

    void show();
}
