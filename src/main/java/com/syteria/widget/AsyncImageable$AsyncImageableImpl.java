/*
 * Binds one ImageView to asynchronous image loading. setUrl and setUrls both lead into loadImage,
 * which must run on the main thread. It records the url, reports the start to the listeners and
 * requests the image with the shared options object; a drawable returned at once is shown
 * immediately, otherwise the default resource is shown. Later results arrive through
 * AsyncImageableLoadListener, which reaches the private helpers through the static invoke methods.
 * The url and drawableHash fields track whether the view still shows what this instance set, and
 * each listener event goes to the primary listener first, then the secondary one.
 */
package com.syteria.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.ImageProcessor;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.AsyncImageableLoadListener;

public class AsyncImageable$AsyncImageableImpl implements AsyncImageable
{
    /** view容器 */
    private final ImageView imageView;
    
    /** drawablehash cache */
    private int drawableHash = 0;
    
    /** 图片默认资源 */
    private int defaultImageRes = 0;

    /** 图片失败资源 */
    private int failedImageRes = 0;
    
    /** 当前图片url */
    private String url = null;
    
    /** 图片tag */
    private String tag = null;
    
    /** 图片组件外层对象 */
    private final AsyncImageable  owner;
    
    /** 图片请求配置参数 */
    private final ImageLoader.Options         options     = ImageLoader.Options.obtain();
    
    /** MainThread */
    private final Thread          mainThread  = Looper.getMainLooper().getThread();
    
    /** showdefault */
    private boolean               showDefault = true;
    
    /** load callback */
    private final AsyncImageableLoadListener  loadCallback;
    
    /** primary listener */
    private AsyncImageable$AsyncImageListener primaryListener;
    
    /** secondary listener */
    private AsyncImageable$AsyncImageListener secondaryListener;
    
    /** 加载方式开关，默认true */
    private boolean               syncLoad    = true;
    
    /** whether load progress is passed on to the listeners, default true */
    private boolean               needProgress = true;
    
    // static accessors used by the load listener
    public static void invokeClearUrl(AsyncImageable$AsyncImageableImpl impl)
    {
        impl.clearUrl();
    }
    
    public static void invokeProgress(AsyncImageable$AsyncImageableImpl impl, float progress)
    {
        impl.notifyProgress(progress);
    }
    
    public static void invokeSetDrawable(AsyncImageable$AsyncImageableImpl impl, Drawable drawable)
    {
        impl.setDrawable(drawable);
    }
    
    public static boolean invokeIsDifferentUrl(AsyncImageable$AsyncImageableImpl impl, String url)
    {
        // True also when the current url has been cleared to null and the incoming one is not.
        return impl.isDifferentUrl(url);
    }
    
    public static void invokeFailed(AsyncImageable$AsyncImageableImpl impl)
    {
        impl.notifyFailed();
    }
    
    public static void invokeSetFailedImage(AsyncImageable$AsyncImageableImpl impl)
    {
        impl.showFailedImage();
    }
    
    public static void invokeLoaded(AsyncImageable$AsyncImageableImpl impl)
    {
        impl.notifyLoaded();
    }
    
    /**
     * 构造
     * 
     * @param image View
     */
    public AsyncImageable$AsyncImageableImpl(ImageView image, AsyncImageable owner)
    {
        if (NotDoVerifyClasses.enabled)
        {
            MobileQQ.class.getName();
        }
        
        imageView = image;
        // The listener is created with this instance so it can call back through the static invoke
        // methods.
        loadCallback = new AsyncImageableLoadListener(this);
        this.owner = owner;
        
        // Set once for this instance's options; no setter shown here changes it back.
        options.g = true;
    }
    
    /**
     * 是否在未取得图片时显示默认图片
     * 
     * @param show 布尔型
     */
    public void setShowDefault(boolean show)
    {
        showDefault = show;
    }
    
    /**
     * 设置默认图片资源
     * 
     * @param res 默认显示图片资源
     */
    public void setDefaultImageRes(int res)
    {
        defaultImageRes = res;
    }

    /**
     * 设置默认失败资源
     * @param res 默认显示失败资源
     */
    public void setFailedImageRes(int res)
    {
        failedImageRes = res;
    }
    
    /**
     * bitmap config
     * 
     * @param config bitmap config
     */
    public void setBitmapConfig(Bitmap.Config config)
    {
        options.imageConfig = config;
    }
    
    public void setOptionH(boolean backgroundDecode)
    {
        options.h = backgroundDecode;
    }
    
    public void setOptionC5(int retries)
    {
        options.c_5 = retries;
    }
    
    /**
     * 设置图片请求url
     * 
     * @param url url
     */
    public void setUrl(String url)
    {
        loadImage(url, false);
    }

    /**
     * 设置多图url及间隔
     * 
     * @param urls urls
     * @param delay delay
     */
    public void setUrls(ArrayList urls, long delay)
    {
        // A null or empty list loads a null url, which starts no request and can only show the
        // default image.
        if (urls == null || urls.isEmpty()) // null or empty
        {
            loadImage(null, false);
        }
        else if (urls.size() != 1 && delay > 0) // multi img
        {
            // Example: three urls with delay 500 store the list and the delay in options, then
            // load the first url with isMultiImg true so loadImage keeps those settings.
            options.i = true;
            options.a_8 = urls;
            options.b_5 = delay;
            loadImage((String) urls.get(0), true);
        }
        else // simple
        {
            // A single url, or any list with delay 0 or less, takes the single-image path and
            // loads only the first element.
            loadImage((String) urls.get(0), false);
        }
    }
    
    /**
     * 设置图片请求url
     * 
     * @param url url
     * @param isMultiImg 是否为多图调用
     */
    private void loadImage(String url, boolean isMultiImg)
    {
        Drawable drawable = null;
        // 初始化非多图参数
        if (!isMultiImg)
        {
            // A single-image load clears multi-image settings left from an earlier setUrls call,
            // so a later setUrl does not replay the old list.
            options.i = false;
            options.a_8 = null;
            options.b_5 = 0;
        }
        
        // Throws before any state changes when called off the main thread.
        checkMainThread("setAsyncImage");
        
        // Drops the old url unless the view still shows the drawable this instance last set.
        clearStaleDrawable();
        
        // 记录url
        this.url = url;
        options.b_9 = "qzPicd";
        
        // update image
        if (isNotEmpty(url))
        {
            // Reached only for a non-empty url; a null or empty url fires no started event and
            // sends no request.
            notifyStarted();
            if (syncLoad) {
                // With syncLoad on, the request goes through a(...), otherwise through loadImage;
                // both receive loadCallback and may return a drawable at once.
                drawable = ImageLoader.a().a(url, loadCallback, ImageLoader.Options.a(options));
            } else {
                drawable = ImageLoader.a().loadImage(url, loadCallback, ImageLoader.Options.a(options));
            }
            if (drawable != null)
            {
                // An immediate result is shown and reported as loaded here, without waiting for
                // loadCallback.
                setDrawable(drawable);
                notifyLoaded();
            }
        }
        
        // 未取得图片时显示默认图
        if (drawable == null && showDefault)
        {
            // Also reached for an empty url, or when the request returned no drawable at once.
            showDefaultImage();
        }
    }

    /** 图片大小 */
    public void setSize(int width, int height)
    {
        // Only a real change of size clears the url, so getUrl then returns null and any non-null
        // url counts as different; no reload is started here.
        if (options.clipWidth != width || options.clipHeight != height)
        {
            options.clipWidth = width;
            options.clipHeight = height;
            
            clearUrl();
        }
    }
    
    public void setOptionB2(boolean noMemoryCache)
    {
        options.b_2 = noMemoryCache;
    }
    
    public void setOptionD(boolean smart)
    {
        options.d = smart;
    }

    /**
     * set processor
     */
    public void setProcessor(ImageProcessor processor)
    {
        options.processor = processor;
    }
    
    public void setOptionA4(boolean resizeOnly)
    {
        this.options.a_4 = resizeOnly;
    }
    
    public void setOptionC(boolean decodeWithSystem)
    {
        options.c = decodeWithSystem;
    }
    
    /**
     * set primary listener
     * @param l listener
     */
    public void setPrimaryListener(AsyncImageable$AsyncImageListener l) {
        this.primaryListener = l;
    }
    
    /**
     * set Secondary listener
     * @param l listener
     */
    public void setSecondaryListener(AsyncImageable$AsyncImageListener l) {
        this.secondaryListener = l;
    }
    
    public void setCacheKey(String key) {
        options.a_9 = key;
    }
    
    /**
     * enable/disable sync load
     * @param enable flag
     */
    public void setSyncLoad(boolean enable) {
        this.syncLoad = enable;
    }
    
    public void setOptionF(boolean f) {
        options.f = f;
    }
    
    public void cancelLoad()
    {
        if (isNotEmpty(url)) {
            // Needs a non-empty url, and passes no listener to cancel.
            ImageLoader.a().cancel(url, null, ImageLoader.Options.a(options));
        }
    }
    
    public void retryLoad()
    {
        if (isNotEmpty(url)) {
            // Always uses loadImage whatever syncLoad says, fires no started event and does not
            // use the returned drawable.
            ImageLoader.a().loadImage(url, loadCallback, ImageLoader.Options.a(options));
        }
    }
    
    public void releaseImage()
    {
        // An empty url still passes this null check, unlike the checks in cancelLoad and
        // retryLoad.
        if (url != null)
        {
            ImageLoader.a().removeImageCache(url);
            ImageLoader.a().deleteImageFile(url);
            
            clearUrl();
        }
    }
    
    public Drawable getDrawable()
    {
        // Reads the view's current drawable, which may have been set outside this class.
        return imageView.getDrawable();
    }

    public ImageLoader.Options getOptions()
    {
        // Returns the live options object, so changes made through it affect later requests just
        // as the setters do.
        return options;
    }
    
    /**
     * be sure operations on this class are only available on main thread
     * 
     * @param mtd String
     */
    private void checkMainThread(String mtd)
    {
        // Only loadImage runs this check; the setters and the listener paths do not.
        if (Thread.currentThread() != mainThread)
        {
            throw new RuntimeException(mtd + " can ONLY be called within main thread!");
        }
    }
    
    /**
     * clear the url unless the view still shows the drawable set by this class
     */
    private void clearStaleDrawable()
    {
        int drawableHash = this.drawableHash;
        
        // Example: after setDrawable(d) the hash is d.hashCode(); if the view now shows another
        // drawable or none, the url is cleared. If no drawable was ever set (hash 0), it is
        // cleared as well.
        if (drawableHash != 0)
        {
            Drawable drawable = imageView.getDrawable();
            
            if (drawable == null || drawable.hashCode() != drawableHash) // not current
            {
                clearUrl();
            }
        }
        else
        {
            clearUrl();
        }
    }
    
    /**
     * check url is difference between old and new
     * 
     * @param url new url
     */
    private boolean isDifferentUrl(String url)
    {
        return !isSameUrl(this.url, url);
    }
    
    /**
     * to check whether it is same URL
     * 
     * @param left String
     * @param right right
     */
    private static boolean isSameUrl(String left, String right)
    {
        // Reference equality covers two nulls; a null left with a non-null right counts as
        // different, so left null and right "x" gives false.
        return (left == right) || (left != null && left.equals(right));
    }
    
    /**
     * check str is not empty
     * 
     * @param url String
     */
    private static boolean isNotEmpty(String url)
    {
        return !TextUtils.isEmpty(url);
    }
    
    /**
     * clear the url
     */
    private void clearUrl()
    {
        url = null;
    }
    
    /**
     * set drawable to imageview
     * 
     * @param drawable drawable
     */
    private void setDrawable(Drawable drawable)
    {
        // Null only resets the hash; the view keeps whatever it already shows.
        if (drawable != null)
        {
            imageView.setImageDrawable(drawable);
            drawableHash = drawable.hashCode();
        }
        else
        {
            drawableHash = 0;
        }
    }
    
    /**
     * 显示默认图
     */
    public void showDefaultImage()
    {
        if (defaultImageRes != 0)
        {
            imageView.setImageResource(defaultImageRes);
        }
    }

    /**
     * 失败显示图
     */
    private void showFailedImage()
    {
        if(failedImageRes != 0)
        {
            imageView.setImageResource(failedImageRes);
        }
    }
    
    private void notifyStarted() {
        if (primaryListener != null) {
            // Listeners receive the owner when one was given, otherwise this instance; the primary
            // listener is always called before the secondary one.
            primaryListener.onImageStarted(owner != null ? owner : this);
        }
        
        if (secondaryListener != null) {
            secondaryListener.onImageStarted(owner != null ? owner : this);
        }
    }
    
    public void setNeedProgress(boolean need) {
        needProgress = need;
    }
    
    private void notifyProgress(float progress) {
        // With progress off, neither listener hears progress, but start, load and failure events
        // still go out.
        if (!needProgress) {
            return;
        }
        if (primaryListener != null) {
            primaryListener.onImageProgress(owner != null ? owner : this, progress);
        }
        
        if (secondaryListener != null) {
            secondaryListener.onImageProgress(owner != null ? owner : this, progress);
        }
    }
    
    private void notifyLoaded() {
        if (primaryListener != null) {
            primaryListener.onImageLoaded(owner != null ? owner : this);
        }
        
        if (secondaryListener != null) {
            secondaryListener.onImageLoaded(owner != null ? owner : this);
        }
    }
    
    private void notifyFailed() {
        if (primaryListener != null) {
            primaryListener.onImageFailed(owner != null ? owner : this);
        }
        
        if (secondaryListener != null) {
            secondaryListener.onImageFailed(owner != null ? owner : this);
        }
    }
    
    /**
     * @return the url
     */
    public String getUrl()
    {
        // Null once cleared, even if the view still shows the image that came from that url.
        return url;
    }
    
    /**
     * 设置tag
     */
    public void setTag(String tag)
    {
        this.tag = tag;
    }
    
    /**
     * 获取tag
     * 
     * @return tag
     */
    public String getTag()
    {
        return tag;
    }
}
