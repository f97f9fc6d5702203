/*
 * Click handler that starts the DIY player bar's progress updates on every click, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.syteria.personalize.music.ui.MusicPlayerDIYBar;

public class MusicPlayerDIYClickListener
        implements View.OnClickListener {
    final MusicPlayerDIYBar playerBar;

    public MusicPlayerDIYClickListener(MusicPlayerDIYBar playerBar) {
        this.playerBar = playerBar;
    }

    public void onClick(View paramView) {
        this.playerBar.startUpdating();
    }
}
