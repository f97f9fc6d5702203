/*
 * Receives the broadcast that reports the result of creating a shortcut for an album. A failure
 * extra routes to onShortcutFailed. Otherwise the album id and the system ShortcutManager are
 * handed to a task posted through ThreadManager. notifyFailure lets other code trigger the private
 * failure handler.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.support.annotation.RequiresApi;

import com.syteria.album.business.photolist.controller.ViewerModelController$CreateShortcutSucceedReceiver$1;
import com.tencent.mobileqq.app.ThreadManager;

public class CreateShortcutReceiver extends BroadcastReceiver
{
    private Context context;

    CreateShortcutReceiver()
    {
    }

    public static void notifyFailure(CreateShortcutReceiver paramCreateShortcutReceiver)
    {
        paramCreateShortcutReceiver.onShortcutFailed();
    }

    @Override
    @RequiresApi(api=25)
    public void onReceive(Context paramContext, Intent paramIntent)
    {
        // Kept from the latest broadcast; it is null until the first onReceive.
        this.context = paramContext;
        // The flag defaults to false, so a broadcast without this extra is treated as success.
        if (paramIntent.getBooleanExtra("AlbumCreateShortcutFailed", false))
        {
            onShortcutFailed();
        }
        else
        {
            String str = paramIntent.getStringExtra("UploadPhoto.key_album_id");
            // ShortcutManager needs API 25, hence the annotation; the album id is null if the
            // extra is absent.
            ShortcutManager localShortcutManager = (ShortcutManager)paramContext.getSystemService("shortcut");
            // Only the lookups happen here; the remaining work is deferred to the posted task, so
            // onReceive itself does not wait for it.
            ThreadManager.post(new ViewerModelController$CreateShortcutSucceedReceiver$1(this, str, localShortcutManager), 2, null, true);
        }
    }

    private void onShortcutFailed()
    {
    }
}
