/*
 * Starts the guide's fade-out when the view it is attached to is tapped.
 */
package unnamed;

import android.view.View;

public class GuideClickListener implements View.OnClickListener {
    final GuideDirector director;

    public GuideClickListener(GuideDirector director) {
        this.director = director;
    }

    @Override
    public void onClick(View v) {
        director.startFadeOut();
    }
}
