package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.BaseMusicPlayerBar;

import mqq.app.MobileQQ;

/**
 * Click handler that calls onPlayClick on the player bar on every click, without checking whether it
 * is already playing.
 */
public class PlayerBarCycleListener implements View.OnClickListener {
    final BaseMusicPlayerBar playerBar;

    public PlayerBarCycleListener(BaseMusicPlayerBar playerBar) {
        super();
        this.playerBar = playerBar;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        PlayerBarCycleListener.this.playerBar.onPlayClick();
    }
}
