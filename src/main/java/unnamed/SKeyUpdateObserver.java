/*
 * Handles an skey update that arrives while the host is waiting for one. It reads qzone_uin and
 * share_data from the host's share intent and calls prepareShare. With non-empty cookies it posts
 * a ShareImageUrlsTask to the Normal_HandlerThread. Otherwise it sends message 55558, which
 * ShareHandler turns into a failed share.
 */
package unnamed;

import com.syteria.share.ThirdPartShareLogic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;


import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.observer.AccountObserver;

public class SKeyUpdateObserver extends AccountObserver
{
    public final ThirdPartShareLogic host;

    public SKeyUpdateObserver(ThirdPartShareLogic paramShareHost)
    {
        host = paramShareHost;
    }

    @Override
    public void onUpdateSKey(String cookies, String s)
    {
        super.onUpdateSKey(cookies, s);
        // While awaitingSKey is false, only the superclass handling runs.
        if (host.awaitingSKey)
        {
            Intent localIntent = ThirdPartShareLogic.getShareIntent(host);
            String str = localIntent.getStringExtra("qzone_uin");
            Bundle localBundle = localIntent.getBundleExtra("share_data");
            if (localBundle != null)
                localBundle.getString("app_name");
            host.prepareShare();
            if (!TextUtils.isEmpty(cookies))
                QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new ShareImageUrlsTask(this, localBundle, str, cookies));
            else
            {
                // no key received: report the upload as failed
                Message localMessage = host.handler.obtainMessage(55558);
                host.handler.sendMessage(localMessage);
            }
        }
    }
}
