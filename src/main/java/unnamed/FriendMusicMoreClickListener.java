package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;

import mqq.app.MobileQQ;

/**
 * The action button of a friend's music bar: opens the bar's action sheet.
 */
public class FriendMusicMoreClickListener implements View.OnClickListener {
    final FriendMusicPlayerBar playerBar;

    public FriendMusicMoreClickListener(FriendMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        this.playerBar.onMoreClick();
    }
}
