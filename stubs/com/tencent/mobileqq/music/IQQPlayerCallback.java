// Stand-in for the host app (com.tencent.mobileqq.music.IQQPlayerCallback): the callback the host music player calls back through.
package com.tencent.mobileqq.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IQQPlayerCallback extends IInterface {

    abstract class Stub extends Binder implements IQQPlayerCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
