package unnamed;

import com.syteria.util.image.ImageUtil;
import android.graphics.Bitmap;

import com.syteria.detail.ui.game.wizard.ImageFailedTask;
import com.syteria.detail.ui.game.wizard.ImageReadyTask;
import com.syteria.detail.ui.game.wizard.TugWarWizard;
import com.syteria.detail.ui.game.wizard.TugWarWizard$1;

import cooperation.qzone.util.QZLog;

import java.io.File;

/**
 * Tracks one image for TugWarWizard by key, using the local cache first and a download second.
 * Download outcomes are posted to the wizard's handler as ImageReadyTask or ImageFailedTask.
 * Nothing is posted when the handler is null.
 */
public class WizardImageLoader
    implements PreloadCallback
{
    private final String url;
    private final String key;
    private boolean requested;
    public volatile Bitmap bitmap;
    public final TugWarWizard wizard;

    public WizardImageLoader(TugWarWizard wizard, String url, String key, TugWarWizard$1 marker)
    {
        this(wizard, url, key);
    }

    public static String getUrlOf(WizardImageLoader loader)
    {
        return loader.url;
    }

    public static void recycleOf(WizardImageLoader loader)
    {
        loader.recycleOwnBitmap();
    }

    public static boolean requestDownloadOf(WizardImageLoader loader)
    {
        return loader.tryRequestDownload();
    }

    public static boolean setRequested(WizardImageLoader loader, boolean requested)
    {
        loader.requested = requested;
        return requested;
    }

    private WizardImageLoader(TugWarWizard wizard, String url, String key)
    {
        this.wizard = wizard;
        this.url = url;
        this.key = key;
    }

    // returns true while the bitmap is still missing and a download is pending
    private boolean tryRequestDownload()
    {
        boolean result = true;
        if (this.bitmap != null)
        {
            result = false;
            return result;
        }
        // An earlier request is still pending, so no second download is started.
        if (this.requested)
            return result;
        // The local file is tried before downloading; a successful decode returns false with no
        // request made.
        decodeLocal();
        if (this.bitmap == null)
        {
            // The flag is set before download() is called, so a repeated call, even a reentrant
            // one, does not download again.
            this.requested = result;
            TugWarWizard.getResolver(this.wizard).download(this.key, this, TugWarWizard.getPicConfig(this.wizard));
            return result;
        }
        return false;
    }

    private void recycleOwnBitmap()
    {
        // With no bitmap, any pending download is cancelled instead.
        if (this.bitmap == null)
        {
            if (this.requested)
                TugWarWizard.getResolver(this.wizard).cancel(this.key, null, null);
            return;
        }
        this.bitmap.recycle();
    }

    /**
     * Sets bitmap to null when no local file exists; otherwise it holds whatever the decoder
     * returns.
     */
    public void decodeLocal()
    {
        File localFile = TugWarWizard.getResolver(this.wizard).getLocalFile(this.key);
        if ((localFile != null) && (localFile.exists()) && (localFile.isFile()))
        {
            QZLog.i("TugWarWizard", 1, "decodeLocalImg: decode bitmap ok");
            this.bitmap = ImageUtil.decodeBitmap(localFile.getAbsolutePath(), TugWarWizard.getArgbOptions(this.wizard));
            return;
        }
        QZLog.i("TugWarWizard", 1, "decodeLocalImg: failed to decode bitmap, is exists ? " + ((localFile != null) && (localFile.exists())));
        this.bitmap = null;
    }

    @Override
    public void onDownloadSucceed(String path)
    {
        QZLog.i("TugWarWizard", 1, "onDownloadSucceed: download bitmap ok " + path);
        if (TugWarWizard.getHandler(this.wizard) != null)
            TugWarWizard.getHandler(this.wizard).post(new ImageReadyTask(this));
    }

    @Override
    public void onDownloadProgress(String path, long size, float progress)
    {
    }

    @Override
    public void onDownloadFailed(String path)
    {
        QZLog.i("TugWarWizard", 1, "onDownloadFailed: download bitmap failed " + path);
        if (TugWarWizard.getHandler(this.wizard) != null)
            TugWarWizard.getHandler(this.wizard).post(new ImageFailedTask(this));
    }

    @Override
    public void onDownloadCanceled(String path)
    {
        // A cancelled download is handled exactly like a failed one.
        onDownloadFailed(path);
    }
}
