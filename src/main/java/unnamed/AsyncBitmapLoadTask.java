package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;
import com.syteria.proxy.vipcomponent.adapter.ZipResLoadListener;

import mqq.app.MobileQQ;

/**
 * The delayed half of ZipResDownloadManager.loadBitmapAsync: looks the resource up and hands it
 * to the listener when it is there at once (else the listener hears from the load it queued).
 */
public class AsyncBitmapLoadTask implements Runnable {
    final ZipResDownloadManager manager;
    final String url;
    final String resName;
    final ZipResLoadListener listener;
    final int index;

    public AsyncBitmapLoadTask(ZipResDownloadManager manager, String url, String resName, ZipResLoadListener listener, int index) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.manager = manager;
        this.url = url;
        this.resName = resName;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void run() {
        Bitmap bitmap = manager.getBitmap(url, index, resName, listener);
        if (bitmap != null && listener != null) {
            listener.onLoaded(url, index, resName, manager.toDrawable(bitmap));
        }
    }
}
