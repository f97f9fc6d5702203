/*
 * BroadcastReceiver that accepts only the "com.tencent.qqhead.getheadresp" action and hands
 * matching Intents to ImageEnvImpl.runHandleIntent, together with the environment it was built
 * with. Null Intents and every other action are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 *  receiver for head responses
 */
public class HeadRespReceiver extends BroadcastReceiver
{
    final ImageEnvImpl imageEnv;
    public HeadRespReceiver(ImageEnvImpl imageEnvImpl)
    {
        super();
        imageEnv = imageEnvImpl;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The action string is compared with the constant on the left, so an Intent without an
        // action is simply ignored.
        if ((intent != null) && "com.tencent.qqhead.getheadresp".equals(intent.getAction()))
        {
            ImageEnvImpl.runHandleIntent(imageEnv, intent);
        }
    }

}
