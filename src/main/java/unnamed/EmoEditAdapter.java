/*
 * Backs a list of emoticon images. Each item's display URL is loaded from a file in a local cache
 * directory, or downloaded to that file, then decoded into a GIF or bitmap Drawable and kept in a
 * map keyed by URL. Loading is throttled: preloadEmos keeps at most PRELOAD_COUNT downloads
 * pending and does not go past the first FIRST_PAGE_SIZE items until those are decoded. The
 * callback fires once that first page is ready. Download callbacks post their work to the main
 * thread through helper runnables, which reach this adapter's private state through the static
 * accessors; getView binds cached drawables and records which positions show each URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.widget.EmoEditAdapter$1;
import com.syteria.widget.EmoEditAdapter$2;
import com.syteria.widget.EmoEditAdapter$3;
import com.syteria.widget.ExtendImageView;
import com.syteria.widget.RoundRectExtentImageView;
import com.tencent.component.media.gif.NewGifDrawable;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmoEditAdapter extends ArrayAdapter<EmoUrlData> implements Downloader.DownloadListener {
    private static final String TAG = "EmoEditAdapter";
    /**
     * Static, so every adapter instance shares it. It is set by the first updateEmos call with a
     * non-null list and is never reset here.
     */
    private static volatile boolean hasUpdated = false;
    private static final int DEFAULT_CACHE_SIZE = 100;
    private static final int MAX_CACHE_SIZE = 200;
    /**
     * Cap on pending downloads: a preload pass stops starting new items once loadingUrls reaches
     * this size.
     */
    private static final int PRELOAD_COUNT = 2;
    /**
     * Number of leading items that must be decoded before any later item is loaded or the load
     * callback fires.
     */
    private static final int FIRST_PAGE_SIZE = 2;

    static {
        // Runs once, when the class is first loaded, by posting a task to the named background
        // handler thread.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler().post(new EmoEditAdapter$1());
    }

    private final List<EmoUrlData> emoList;
    /**
     * URLs with a download in progress. It stops the same URL from being downloaded twice and
     * serves as the throttle count in preloadEmos.
     */
    private final Set<String> loadingUrls = new HashSet<>();
    private final EmoLoadCallback callback;
    /**
     * Set once a preload pass reaches the end of the list; later passes return at once until
     * updateEmos resets it.
     */
    private boolean allEmosLoaded = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Drawable placeholderDrawable = new ColorDrawable(Color.TRANSPARENT);

    /**
     * For each display URL, the list positions whose views currently show it, kept by getView
     * through addPosition and removePosition.
     */
    private final Map<String, Set<Integer>> urlPositions = new HashMap<>();
    /**
     * Holds the list position last recorded in urlPositions for each bound image view.
     */
    private final Map<View, Integer> viewPositions = new HashMap<>();
    /**
     * Decoded images keyed by display URL. Having an entry is what counts as loaded, so a GIF that
     * failed to decode and was stored as the placeholder still counts.
     */
    private final Map<String, Drawable> drawableCache = new HashMap<>();
    /**
     * Keeps onEmoLoaded to a single call per list.
     */
    private boolean emoLoadNotified;
    /**
     * Caches a true result of isFirstPageLoaded; updateEmos resets it when the list changes.
     */
    private boolean firstPageLoaded;

    // Accessors used by the posted runnables
    public static Drawable getPlaceholderDrawable(EmoEditAdapter adapter) {
        return adapter.placeholderDrawable;
    }

    /**
     * Looking up the directory also creates it when it is missing.
     */
    public static File getCacheDir() {
        return getEmoCacheDirectory();
    }

    public static Map<String, Drawable> getDrawableCache(EmoEditAdapter adapter) {
        return adapter.drawableCache;
    }

    public static Set<String> getLoadingUrls(EmoEditAdapter adapter) {
        return adapter.loadingUrls;
    }

    public static void callPreloadEmos(EmoEditAdapter adapter) {
        adapter.preloadEmos();
    }

    public static boolean isUpdated() {
        return hasUpdated;
    }

    public static Map<String, Set<Integer>> getUrlPositions(EmoEditAdapter adapter) {
        return adapter.urlPositions;
    }

    public static void callNotifyEmoLoaded(EmoEditAdapter adapter) {
        adapter.notifyEmoLoaded();
    }

    public EmoEditAdapter(@NonNull Context context, @NonNull List<EmoUrlData> objects, @NonNull EmoLoadCallback callback) {
        super(context, 0, objects);
        this.emoList = objects;
        this.callback = callback;
    }

    /**
     * Replaces the list contents in place and ignores null. The order matters: the list is
     * refilled before cleanUselessDrawableCache so drawables still used by the new list survive,
     * and loadingUrls is cleared before preloadEmos so the throttle starts from zero.
     */
    public void updateEmos(List<EmoUrlData> newEmos) {
        if (newEmos != null) {
            Log.i(TAG, "updateEmo: " + newEmos.size());
            hasUpdated = true;
            firstPageLoaded = false;
            emoList.clear();
            urlPositions.clear();
            viewPositions.clear();
            emoLoadNotified = false;
            emoList.addAll(newEmos);
            cleanUselessDrawableCache();
            allEmosLoaded = false;
            loadingUrls.clear();
            preloadEmos();
            notifyDataSetChanged();
        }
    }

    /**
     * Drops cached drawables whose URL is no longer a display URL in the list; e.g. going from
     * items A,B to B,C keeps B's drawable and drops A's.
     */
    private void cleanUselessDrawableCache() {
        Log.i(TAG, "cleanUselessDrawableCache: start size " + drawableCache.size());
        Set<String> set = new HashSet<>();
        for (EmoUrlData data : emoList) {
            set.add(data.getDisplayUrl());
        }
        Iterator<String> iterator = drawableCache.keySet().iterator();
        while (iterator.hasNext()) {
            if (!set.contains(iterator.next())) {
                iterator.remove();
            }
        }
        set.clear();
        Log.i(TAG, "cleanUselessDrawableCache: last size " + drawableCache.size());
    }

    /**
     * Walks the list from index 0 and stops when PRELOAD_COUNT downloads are pending, or at index
     * FIRST_PAGE_SIZE while the first page is not yet decoded. Items that are already cached or
     * loading pass through loadEmo without new work, so repeated calls only start downloads that
     * are still missing.
     */
    private void preloadEmos() {
        if (allEmosLoaded) return;

        int i = 0;
        for (; i < emoList.size(); i++) {
            if (loadingUrls.size() >= PRELOAD_COUNT) {
                break;
            }
            if (i >= FIRST_PAGE_SIZE && !isFirstPageLoaded()) {
                break;
            }
            loadEmo(emoList.get(i));
        }
        // True only when the loop passed the last index without breaking. Example: with 5 uncached
        // items, indices 0 and 1 start downloads and index 2 breaks on the count, so i is 2 and
        // the flag stays false. An empty list sets it to true at once.
        allEmosLoaded = i >= emoList.size();
    }

    /**
     * A list shorter than FIRST_PAGE_SIZE needs only its own items, and an empty list counts as
     * loaded.
     */
    private boolean isFirstPageLoaded() {
        if (firstPageLoaded) {
            return true;
        }
        for (int i = 0, loop = Math.min(emoList.size(), FIRST_PAGE_SIZE); i < loop; i++) {
            if (!drawableCache.containsKey(emoList.get(i).getDisplayUrl())) {
                return false;
            }
        }
        Log.i(TAG, "chkIsFirstPageLoaded: loaded");
        firstPageLoaded = true;
        return true;
    }

    /**
     * A URL that is loading or cached only re-checks the first-page callback. A file already in
     * the cache directory is decoded right away on the calling thread; otherwise a download to
     * that path starts with this adapter as listener, and the URL is marked pending.
     */
    private void loadEmo(final EmoUrlData data) {
        String url = data.getDisplayUrl();
        if (loadingUrls.contains(url) || drawableCache.containsKey(url)) {
            notifyEmoLoaded();
            return;
        }

        File file = new File(EmoEditAdapter.getEmoCachePath(url));
        if (file.exists()) {
            drawableCache.put(url, decodeDrawable(url, file));
            notifyEmoLoaded();
        } else {
            Downloader downloader = FileDownloaderManager.getInstance().getDownloader();
            downloader.download(url, file.getAbsolutePath(), this);
            loadingUrls.add(url);
            Log.i(TAG, "loadEmo: " + url);
        }
    }

    /**
     * Fires only after the first page is decoded, and only once until updateEmos clears the flag.
     */
    private void notifyEmoLoaded() {
        if (!emoLoadNotified && isFirstPageLoaded()) {
            Log.i(TAG, "onEmoLoad: ");
            callback.onEmoLoaded();
            emoLoadNotified = true;
        }
    }

    /**
     * Picks the decoder from the URL's suffix, not from the file's contents: ".gif" in any letter
     * case gives an animated drawable, and anything else gives a bitmap read from the file path. A
     * GIF that fails to open falls back to the shared transparent placeholder.
     */
    private Drawable decodeDrawable(String url, File file) {
        Drawable drawable;
        String suffix = FileUtils.getWebFileSuffix(url);
        if (".gif".equalsIgnoreCase(suffix)) {
            try {
                drawable = new NewGifDrawable(file);
            } catch (IOException e) {
                Log.w(TAG, "run: ", e);

                drawable = placeholderDrawable;
            }
        } else {
            drawable = new BitmapDrawable(file.getAbsolutePath());
        }
        return drawable;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        EmoViewHolder holder;
        // A new row inflates the item layout and stores its holder in the row tag, so recycled
        // rows skip the lookup.
        if (convertView == null) {
            // item layout and its image view
            convertView = LayoutInflater.from(getContext()).inflate(2130904153, parent, false);
            holder = new EmoViewHolder((RoundRectExtentImageView) convertView.findViewById(2131432841));
            holder.imageView.setRadius(AreaConst.dp6);
            convertView.setTag(holder);
            Log.i(TAG, "getView: new " + position);
        } else {
            holder = (EmoViewHolder) convertView.getTag();
        }

        EmoUrlData item = getItem(position);
        // A null item shows the placeholder and leaves the view tag and the position records
        // unchanged.
        if (item == null) {
            holder.imageView.setImageDrawable(placeholderDrawable);
        } else {
            String url = item.getDisplayUrl();
            // The image view's tag holds the URL it was last bound to.
            String oldUrl = (String) holder.imageView.getTag();
            // A row is rebound when its URL changed or its image is not visible. A row whose image
            // was hidden while loading is therefore retried on every rebind.
            if (!url.equals(oldUrl) || holder.imageView.getVisibility() != View.VISIBLE) {
                Integer oldPosition = viewPositions.get(holder.imageView);
                // An empty old URL or a missing old position means the view was never bound, so
                // there is nothing to unrecord.
                if (!TextUtils.isEmpty(oldUrl) && oldPosition != null) {
                    removePosition(oldUrl, oldPosition);
                }
                addPosition(url, position);
                viewPositions.put(holder.imageView, position);
                holder.imageView.setTag(url);
                loadEmo(item);
                // Shows the cached drawable right away, or hides the view when the load is still
                // pending.
                setImage(holder.imageView, drawableCache.get(url));
                Log.i(TAG, "getView: " + position + " " + url + " " + oldUrl);
            } else {
                Log.i(TAG, "getView: same url");
            }

        }

        return convertView;
    }

    /**
     * Creates the position set the first time a URL is seen; the set absorbs duplicate positions.
     */
    private void addPosition(String url, int position) {
        Set<Integer> set = urlPositions.get(url);
        if (set == null) {
            set = new HashSet<>();
            urlPositions.put(url, set);
        }
        set.add(position);
    }

    /**
     * An unknown URL is a no-op, and a set that becomes empty stays in the map.
     */
    private void removePosition(String url, int position) {
        Set<Integer> set = urlPositions.get(url);
        if (set != null) {
            set.remove(position);
        }
    }

    /**
     * A null drawable means not loaded yet, so the view becomes INVISIBLE and keeps its layout
     * space. A GIF is set to repeat once and made visible so that it plays.
     */
    private void setImage(ExtendImageView imageView, Drawable drawable) {
        Log.i(TAG, "setImage: " + (drawable == null ? "null" : drawable.getClass().getSimpleName()));
        if (drawable == null) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(drawable);
            if (drawable instanceof NewGifDrawable) {
                NewGifDrawable gifDrawable = (NewGifDrawable) drawable;
                gifDrawable.setRepeatCount(1);
                gifDrawable.setVisible(true, false);
            }
        }
    }

    private static File getEmoCacheDirectory() {
        File parent = new File(CacheManager.getHeadDropOperation());
        File cacheDir = new File(parent, "emo_assoc");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * The file name is "emo_", then a digest of the URL, then the URL's file suffix, so the file
     * keeps the extension that decodeDrawable checks. Downloads and later lookups both build their
     * path here.
     */
    public static String getEmoCachePath(String url) {
        File cacheDir = getEmoCacheDirectory();
        String hashUrl = HashUtil.digest(url);
        String suffix = FileUtils.getWebFileSuffix(url);
        return new File(cacheDir, "emo_" + hashUrl + suffix).getAbsolutePath();
    }

    @Override
    public void onDownloadSucceed(final String identifyKey, DownloadResult result) {
        // identifyKey is the URL given to download, so this rebuilds the same path loadEmo chose.
        // Decoding happens in this callback, before the drawable is handed to the main thread.
        File file = new File(EmoEditAdapter.getEmoCachePath(identifyKey));
        final Drawable drawable = decodeDrawable(identifyKey, file);

        mainHandler.post(new EmoEditAdapter$3(this, identifyKey, drawable));
    }

    @Override
    public void onDownloadFailed(String identifyKey, DownloadResult result) {
        // Failures are likewise posted to the main thread, keyed by the URL.
        mainHandler.post(new EmoEditAdapter$2(this, identifyKey));
    }

    @Override
    public void onDownloadProgress(String identifyKey, long hasReadLen, float percent) {

    }

    @Override
    public void onDownloadCanceled(String identifyKey) {

    }
}
