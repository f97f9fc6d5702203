/*
 * Click handler that stops the player bar's progress updates, then posts event code 1 on the
 * "MusicPlayer" channel of the shared EventCenter.
 */
package unnamed;

import android.view.View;

import com.syteria.common.event.EventCenter;
import com.syteria.personalize.music.ui.BaseMusicPlayerBar;

public class BaseMusicPlayerNextListener implements View.OnClickListener {
    final BaseMusicPlayerBar playerBar;

    public BaseMusicPlayerNextListener(BaseMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
    }

    public void onClick(View view) {
        this.playerBar.stopUpdating();
        EventCenter.getInstance().post("MusicPlayer", 1);
    }

}
