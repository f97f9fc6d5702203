package unnamed;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.R;
import com.tencent.qphone.base.util.BaseApplication;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.hdasync.HdAsync;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.network.DownloaderFactory;
import com.tencent.image.ApngDrawable;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.File;
import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

/**
 * One entry of the mood list's header strip: its icon (an APNG animation when the item has one,
 * else the plain icon) and its text; a tap opens the item's link.
 */
class MoodViewHolder extends RecyclerView.ViewHolder {

    final MoodListFragment fragment;
    final ImageView imageView;
    final TextView textView;
    /**
     * The icon view, held weakly while an animation is downloaded and decoded.
     */
    WeakReference viewRef;
    /**
     * Whether APNG files can be decoded; the drawable decodes them itself.
     */
    boolean apngSoPrepared = true;
    private HdAsync pending;

    MoodViewHolder(MoodListFragment fragment, View itemView) {
        super(itemView);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.fragment = fragment;
        this.imageView = (ImageView) itemView.findViewById(R.id.mood_item_icon);
        this.textView = (TextView) itemView.findViewById(R.id.mood_item_text);
    }

    /**
     * MoodItemInfo carries the APNG url in title, the text in subtitle, the link in url and the
     * plain icon's url in summary (see MoodListFragment.applyMoodInfo).
     */
    void bind(MoodItemInfo info) {
        recycle();
        if (info == null) {
            return;
        }
        this.textView.setText(info.subtitle);
        this.itemView.setOnClickListener(new MoodLinkClickListener(this, info));
        if (!TextUtils.isEmpty(info.title)) {
            this.viewRef = new WeakReference(this.imageView);
            File file = getApngFile(info.title);
            if (file.isFile()) {
                decodeAndShow(info.title, this.viewRef, info.summary);
            } else {
                DownloaderFactory.getInstance(BaseApplication.getContext()).getCommonDownloader()
                        .download(info.title, file.getAbsolutePath(), new ApngDownloadListener(this, info.title, info.summary));
            }
        } else {
            showNormalApng(new WeakReference(this.imageView), info.summary);
        }
    }

    /**
     * Where the animation of url is kept once downloaded.
     */
    static File getApngFile(String url) {
        return new File(BaseApplication.getContext().getCacheDir(), "mood_apng_" + Integer.toHexString(url.hashCode()));
    }

    /**
     * The downloaded file of url is checked on the worker thread: an APNG file is decoded and
     * shown, anything else falls back to the plain icon at iconUrl.
     */
    void decodeAndShow(String url, WeakReference ref, String iconUrl) {
        this.pending = HdAsync.create(this).addAction(new ApngCheckHandler(this, workerLooper(), getApngFile(url).getAbsolutePath(), ref, iconUrl));
        this.pending.start();
    }

    void showApng(WeakReference ref, String path) {
        this.pending = HdAsync.create(this).addAction(new ApngDecodeHandler(this, workerLooper())).addAction(new ApngDisplayHandler(this, Looper.getMainLooper(), ref));
        HdAsync.dispatchTo(this.pending, path, true);
    }

    /**
     * Shows the plain icon at iconUrl in the referenced view.
     */
    void showNormalApng(final WeakReference ref, String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            return;
        }
        ImageLoader.getInstance().loadImage(iconUrl, new ImageLoader.ImageLoadListener() {
            public void onImageLoaded(String imageUrl, android.graphics.drawable.Drawable image, ImageLoader.Options options) {
                ImageView view = (ImageView) ref.get();
                if (view != null) {
                    view.post(new ApngImageSetter(view, image));
                }
            }

            public void onImageFailed(String imageUrl, ImageLoader.Options options) {
            }

            public void onImageCanceled(String imageUrl, ImageLoader.Options options) {
            }

            public void onImageProgress(String imageUrl, float progress, ImageLoader.Options options) {
            }
        });
    }

    static ApngDrawable decodeApng(MoodViewHolder holder, File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        return new ApngDrawable(holder.itemView.getResources(), file);
    }

    /**
     * The row left the screen: its pending decode stops and its icon is cleared.
     */
    void recycle() {
        if (this.pending != null) {
            this.pending.cancelPending();
            this.pending = null;
        }
        this.viewRef = null;
        if (this.imageView != null) {
            this.imageView.setImageDrawable(null);
        }
    }

    private static Looper workerLooper() {
        return QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread");
    }

    static class ApngImageSetter implements Runnable {
        final ImageView view;
        final android.graphics.drawable.Drawable image;

        ApngImageSetter(ImageView view, android.graphics.drawable.Drawable image) {
            this.view = view;
            this.image = image;
        }

        public void run() {
            this.view.setImageDrawable(this.image);
        }
    }
}
