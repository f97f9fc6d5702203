// Stand-in for the host app (com.tencent.mobileqq.activity.photo.PeakService): the host's media process preloader; it has nothing to preload here.
package com.tencent.mobileqq.activity.photo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PeakService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
