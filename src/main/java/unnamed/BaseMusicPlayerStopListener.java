/*
 * Click handler that releases the player bar each time the view is clicked; the clicked view
 * itself is not read.
 */
package unnamed;

import android.view.View;

import com.syteria.personalize.music.ui.BaseMusicPlayerBar;

public class BaseMusicPlayerStopListener
        implements View.OnClickListener {
    final BaseMusicPlayerBar playerBar;

    public BaseMusicPlayerStopListener(BaseMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
    }

    public void onClick(View paramView) {
        this.playerBar.release();
    }
}
