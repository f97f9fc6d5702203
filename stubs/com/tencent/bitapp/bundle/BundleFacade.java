// Stand-in for the host app (com.tencent.bitapp.bundle.BundleFacade): loads bundles for the BitApp runtime; that runtime is not here, so every load fails.
package com.tencent.bitapp.bundle;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class BundleFacade {

    /** Error code of a load that cannot be done. */
    public static final int ERROR_NO_RUNTIME = -1;

    public static void loadBaseBundle() {
    }

    public static void loadBundle(final BundleStruct struct, final WeakReference<? extends IBundleListener> listenerRef) {
        if (listenerRef == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                IBundleListener l = listenerRef.get();
                if (l != null) {
                    l.onLoadFail(struct == null ? null : String.valueOf(struct.module_id), ERROR_NO_RUNTIME);
                }
            }
        });
    }
}
