/*
 * Handler bound to the looper it is given, so messages are handled on that looper's thread. A
 * message with what 0 passes arg1 and arg2 to the bar's onProgressUpdate, and other codes get no
 * handling here.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;

import mqq.app.MobileQQ;

public class FriendMusicPlayerBarHandler
    extends Handler
{
    final FriendMusicPlayerBar playerBar;

    public FriendMusicPlayerBarHandler(FriendMusicPlayerBar fmpb, Looper looper)
    {
        super(looper);
        playerBar = fmpb;
        // reference MobileQQ from this class when the flag is set
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 0: // '\0'
            playerBar.onProgressUpdate(message.arg1, message.arg2);
            break;
        }
        // Every message, handled or not, then goes to Handler's own handleMessage.
        super.handleMessage(message);
    }
}
