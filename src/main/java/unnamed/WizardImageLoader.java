/*
 * Holds one downloadable image for the wizard and its loading state. tryRequestDownload first
 * decodes the file ImageLoader already holds under key, and it starts a download only when that
 * yields no bitmap. It marks requested so that later calls do not ask again. recycleOwnBitmap
 * frees the decoded bitmap, or cancels the download when no bitmap exists yet. The static helpers
 * give other classes access to the private members.
 */
package unnamed;

import com.syteria.util.image.ImageUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.syteria.detail.ui.game.wizard.TugWarWizard;
import com.syteria.detail.ui.game.wizard.WizardImageFailTask;
import com.syteria.detail.ui.game.wizard.WizardImageLoadTask;
import com.tencent.component.media.image.ImageLoader;

import cooperation.qzone.util.QZLog;

import java.io.File;

/**
 * Tracks one image for TugWarWizard by key, using the local cache first and a download second.
 * Download outcomes are posted to the wizard's handler as WizardImageLoadTask or WizardImageFailTask.
 * Nothing is posted when the handler is null.
 */
public class WizardImageLoader
    implements ImageLoader.ImageLoadListener
{
    /**
     * Only stored and returned by getUrlOf; loading, caching and cancelling all use key.
     */
    private final String url;
    /**
     * Shared by downloadImage, getImageFile and cancel, so the downloaded file is the one
     * decodeLocal later reads.
     */
    private final String key;
    /**
     * Set when a download starts and cleared only through setRequested; while set,
     * tryRequestDownload neither decodes nor downloads.
     */
    private boolean requested;
    /**
     * Volatile, so a bitmap written by decodeLocal on one thread is seen by readers on another.
     */
    public volatile Bitmap bitmap;
    public final TugWarWizard wizard;

    /**
     * marker is not read; the call delegates to the private constructor.
     */
    public WizardImageLoader(TugWarWizard wizard, String url, String key, Object marker)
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

    /**
     * Stores the flag and returns it; clearing it lets the next tryRequestDownload decode and
     * download again.
     */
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
        // Outcomes: bitmap present returns false; download already requested returns true; local
        // decode succeeds returns false; otherwise a download starts and true is returned.
        boolean result = true;
        if (this.bitmap != null)
        {
            result = false;
            return result;
        }
        if (this.requested)
            return result;
        decodeLocal();
        if (this.bitmap == null)
        {
            // Set before the download is started, so repeated calls do not start a second one.
            this.requested = result;
            TugWarWizard.getImageLoader(this.wizard).downloadImage(this.key, this, TugWarWizard.getImageLoadOptions(this.wizard));
            return result;
        }
        return false;
    }

    private void recycleOwnBitmap()
    {
        // With no bitmap, a download is cancelled only if one was requested.
        if (this.bitmap == null)
        {
            if (this.requested)
                TugWarWizard.getImageLoader(this.wizard).cancel(this.key, null, null);
            return;
        }
        // The field still refers to the recycled bitmap afterwards, so it must not be drawn again.
        this.bitmap.recycle();
    }

    /**
     * Overwrites bitmap on each call, with the decoded file or with null when no regular file
     * exists under key.
     */
    public void decodeLocal()
    {
        File localFile = TugWarWizard.getImageLoader(this.wizard).getImageFile(this.key);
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
    public void onImageLoaded(String path, Drawable drawable, ImageLoader.Options options)
    {
        // The drawable is not used; only this loader is posted, and the bitmap field is not set
        // here.
        QZLog.i("TugWarWizard", 1, "onDownloadSucceed: download bitmap ok " + path);
        if (TugWarWizard.getHandler(this.wizard) != null)
            TugWarWizard.getHandler(this.wizard).post(new WizardImageLoadTask(this));
    }

    @Override
    public void onImageProgress(String path, float progress, ImageLoader.Options options)
    {
    }

    @Override
    public void onImageFailed(String path, ImageLoader.Options options)
    {
        QZLog.i("TugWarWizard", 1, "onDownloadFailed: download bitmap failed " + path);
        if (TugWarWizard.getHandler(this.wizard) != null)
            TugWarWizard.getHandler(this.wizard).post(new WizardImageFailTask(this));
    }

    @Override
    public void onImageCanceled(String path, ImageLoader.Options options)
    {
        // Cancellation is handled as a failure and posts WizardImageFailTask.
        onImageFailed(path, options);
    }
}
