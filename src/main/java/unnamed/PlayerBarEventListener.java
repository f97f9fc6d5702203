/*
 * On click, hides the player bar and then dispatches event 1 on the "MusicPlayer" channel of the
 * shared EventCenter.
 */
package unnamed;

import android.view.View;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.BaseMusicPlayerBar;

import mqq.app.MobileQQ;

public class PlayerBarEventListener implements View.OnClickListener {
    final BaseMusicPlayerBar playerBar;

    public PlayerBarEventListener(BaseMusicPlayerBar playerBar) {
        super();
        this.playerBar = playerBar;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // onHide runs before the dispatch, so the bar is already hidden when subscribers receive
        // the event.
        PlayerBarEventListener.this.playerBar.onHide();
        EventCenter.getInstance().dispatch("MusicPlayer", 1);
    }
}
