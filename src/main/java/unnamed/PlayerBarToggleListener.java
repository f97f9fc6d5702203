package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.BaseMusicPlayerBar;

import mqq.app.MobileQQ;

/**
 * Click handler that calls onMoreClick on the player bar on every click; it keeps no state of its own.
 */
public class PlayerBarToggleListener implements View.OnClickListener {
    final BaseMusicPlayerBar playerBar;

    public PlayerBarToggleListener(BaseMusicPlayerBar playerBar) {
        super();
        this.playerBar = playerBar;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        PlayerBarToggleListener.this.playerBar.onMoreClick();
    }
}
