/*
 * Fetches one user's avatar by uin and turns it into a portrait bitmap on request. startLoad
 * starts the ImageLoader request and schedules message 26534 on the wizard's handler. The load
 * callbacks either resend that message or post the new drawable in a PortraitImageLoadTask.
 * resolvePortrait converts whatever drawable is stored when it is first able to, caches the
 * result, and otherwise falls back to a bitmap decoded from a packaged resource. The static
 * helpers let other classes reach the private key, drawable and methods.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.detail.ui.game.wizard.PortraitImageLoadTask;
import com.syteria.detail.ui.game.wizard.TugWarWizard;
import com.syteria.util.image.ImageUtil;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.QZLog;
import com.syteria.util.ViewUtils;

/**
 * Loads the avatar for uin through ImageLoader and tells the wizard's handler with message 26534
 * and this key. The message goes at once if the drawable is already available or loading fails,
 * and after getTimeoutMillis otherwise. A successful load is posted as PortraitImageLoadTask.
 */
public class PortraitImageLoader
    implements ImageLoader.ImageLoadListener
{
    /**
     * Taken from the wizard at construction and used as the object of every 26534 message this
     * loader sends.
     */
    private final String key;
    private final long uin;
    /**
     * Once set, resolvePortrait returns this and never converts again, even if setDrawable later
     * stores a different drawable.
     */
    private Bitmap portrait;
    /**
     * Decoded only when no portrait can be built, then reused by later calls.
     */
    private Bitmap defaultPortrait;
    private Drawable drawable;
    public final TugWarWizard wizard;

    /**
     * marker is not read; the call just delegates to the private constructor.
     */
    public PortraitImageLoader(TugWarWizard wizard, long uin, Object marker)
    {
        this(wizard, uin);
    }

    /**
     * Returns the cached portrait, a newly converted one, or the default bitmap, in that order of
     * preference.
     */
    public static Bitmap getPortraitOf(PortraitImageLoader loader)
    {
        return loader.resolvePortrait();
    }

    /**
     * Stores the drawable and returns it unchanged; an existing portrait is not reset, so it stays
     * in use.
     */
    public static Drawable setDrawable(PortraitImageLoader loader, Drawable drawable)
    {
        loader.drawable = drawable;
        return drawable;
    }

    public static String getKeyOf(PortraitImageLoader loader)
    {
        return loader.key;
    }

    public static void startLoadOf(PortraitImageLoader loader)
    {
        loader.startLoad();
    }

    /**
     * The key is read from the wizard once here, so later changes on the wizard do not affect this
     * loader.
     */
    private PortraitImageLoader(TugWarWizard wizard, long uin)
    {
        this.wizard = wizard;
        this.uin = uin;
        this.key = TugWarWizard.getPortraitKey(this.wizard);
    }

    /**
     * Whatever loadImage returns is kept in drawable, so resolvePortrait can convert it later
     * without waiting for a callback.
     */
    private void startLoad()
    {
        this.drawable = ImageLoader.getInstance().loadImage(FeedEnv.getInstance().getStringForLong(Long.valueOf(this.uin)), this, ImageLoader.Options.a(TugWarWizard.getImageLoadOptions(this.wizard)));
        // Without a handler nothing is scheduled; drawable still holds the result of loadImage.
        if (TugWarWizard.getHandler(this.wizard) != null)
        {
            // A non-null return means the image is already available, so the wizard is told at
            // once instead of after the timeout.
            if (this.drawable != null)
            {
                TugWarWizard.getHandler(this.wizard).obtainMessage(26534, this.key).sendToTarget();
            }
            else
            {
                QZLog.i("TugWarWizard", 1, "load: start to load portrait in 3s" + this.uin);
                TugWarWizard.getHandler(this.wizard).sendMessageDelayed(TugWarWizard.getHandler(this.wizard).obtainMessage(26534, this.key), TugWarWizard.getTimeoutMillis());
            }
        }
    }

    // falls back to a default bitmap while no portrait could be built from the drawable
    private Bitmap resolvePortrait()
    {
        Bitmap result;
        if (this.portrait != null)
        {
            result = this.portrait;
        }
        else
        {
            // Until the drawable yields a bitmap, every call retries the conversion instead of
            // caching the failure.
            Bitmap bitmap = ImageUtil.drawableToBitmap(this.drawable);
            if (bitmap != null)
            {
                this.portrait = ViewUtils.toPortraitBitmap(bitmap);
                result = this.portrait;
            }
            else
            {
                // The default is not stored in portrait, so a drawable that arrives later can
                // still produce the real portrait.
                if (this.defaultPortrait == null)
                    this.defaultPortrait = BitmapFactory.decodeResource(BaseApplicationImpl.getContext().getResources(), 2130838349);
                result = this.defaultPortrait;
            }
        }
        return result;
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options)
    {
        // Cancellation is handled as a failure, so the wizard still gets its 26534 message.
        onImageFailed(url, options);
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options)
    {
        QZLog.i("TugWarWizard", 1, "onImageFailed: load portrait failed " + url);
        if (TugWarWizard.getHandler(this.wizard) != null)
            TugWarWizard.getHandler(this.wizard).obtainMessage(26534, this.key).sendToTarget();
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
    {
        QZLog.i("TugWarWizard", 1, "onImageLoaded: load portrait ok " + url);
        if (TugWarWizard.getHandler(this.wizard) != null)
            TugWarWizard.getHandler(this.wizard).post(new PortraitImageLoadTask(this, drawable));
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options)
    {
    }
}
