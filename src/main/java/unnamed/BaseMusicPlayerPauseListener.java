/*
 * Click handler that calls startUpdating on the player bar on every click, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.syteria.personalize.music.ui.BaseMusicPlayerBar;

public class BaseMusicPlayerPauseListener implements View.OnClickListener {
    final BaseMusicPlayerBar playerBar;

    public BaseMusicPlayerPauseListener(BaseMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
    }

    public void onClick(View view) {
        this.playerBar.startUpdating();
    }
}
