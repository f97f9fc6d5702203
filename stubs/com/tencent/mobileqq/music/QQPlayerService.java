// Stand-in for the host app (com.tencent.mobileqq.music.QQPlayerService): the host's music player service; there is no player here, so binding yields nothing.
package com.tencent.mobileqq.music;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class QQPlayerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
