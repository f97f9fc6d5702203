/*
 * Delayed task posted by UserHomeBgMusicListener. It plays the activity's userInfo through the
 * header panel's music player, passing 4 as the second argument.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

//播放背景音乐
class UserHomeBgMusicPlayTask implements Runnable {
    final UserHomeBgMusicListener listener;    // 外围类引用

    UserHomeBgMusicPlayTask(UserHomeBgMusicListener listener) {
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Nothing is checked for null here; the listener checked the panel and player before
        // posting.
        this.listener.activity.headerPanel.getMusicPlayer().play(this.listener.activity.userInfo, 4);
    }
}
