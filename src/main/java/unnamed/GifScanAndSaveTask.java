package unnamed;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalGifScanner;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Scans the device for gifs and short videos, stores what it found in place of the earlier scan
 * and hands the list to the listener, which may be null.
 */
public final class GifScanAndSaveTask implements Runnable {
    final Context context;
    final LocalGifScanner.Config config;
    final LocalGifScanner.OnScanFinishListener listener;

    public GifScanAndSaveTask(Context context, LocalGifScanner.Config config, LocalGifScanner.OnScanFinishListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ArrayList<LocalGifScanner.LocalGifData> list = LocalGifScanner.scan(this.context, this.config);
        LocalGifScanner.clearDb();
        LocalGifScanner.saveToDb(list);
        if (this.listener != null) {
            this.listener.onScanFinished(list);
        }
    }
}
