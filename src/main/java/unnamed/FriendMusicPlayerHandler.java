package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.music.ui.FriendMusicPlayerBar;

public class FriendMusicPlayerHandler
        extends Handler {
    final FriendMusicPlayerBar playerBar;

    public FriendMusicPlayerHandler(FriendMusicPlayerBar playerBar, Looper looper) {
        super(looper);
        this.playerBar = playerBar;
    }

    /**
     * what 0 passes arg1 and arg2 to onProgressUpdate. Every message, handled or not, then goes to
     * Handler.handleMessage.
     */
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                this.playerBar.onProgressUpdate(message.arg1, message.arg2);
                break;
            default:
        }
        super.handleMessage(message);
    }
}
