package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.personalize.model.CustomPlayerData;
import com.syteria.widget.ZipDrawableLoader;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

/**
 * Posted to a friend's music bar once its player data is settled: a skin with a positive item id
 * gets its stop image and its playing animation from the unpacked zip, then the bar is shown.
 */
public class FriendMusicShowPlayerTask implements Runnable {
    final FriendMusicPlayerBar playerBar;

    public FriendMusicShowPlayerTask(FriendMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        CustomPlayerData data = FriendMusicPlayerBar.getPlayerData(playerBar);
        if (data != null && data.iItemId > 0) {
            int size = ViewUtils.dpToPx(36f);
            FriendMusicPlayerBar.setIdleDrawable(playerBar, ZipDrawableLoader.getDrawable("business_music_player", data.iItemId + "", "button_stop.png", size, size));
            ZipDrawableLoader.loadAnimationDrawableAsync(data.iItemId + "", "business_music_player", "button_playing", size, size, FriendMusicPlayerBar.getAnimationLoadedListener(playerBar));
        }
        playerBar.setVisibility(View.VISIBLE);
    }
}
