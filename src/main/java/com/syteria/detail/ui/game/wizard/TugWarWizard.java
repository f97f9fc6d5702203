/*
 * Loads everything one tug-of-war round needs on a private looper thread and reports the result to
 * a caller's handler. The first startLoad launches run on a single-thread executor, which builds
 * the looper handler and queues the first load. Each load requests the game data and an opponent
 * portrait, fetches a set of fixed images on the first round only, and gets a resource zip from
 * the local cache or a download. Each step reports success or failure as a message to
 * handleMessage, which tracks progress in loadState, resState and imageState. finishLoad builds
 * the WizardState only when both images and resources are ready and sends it as msgLoadSuccess,
 * while any failure sends msgLoadFailed; release posts msgClose to quit the looper, stops the
 * executor and recycles bitmaps.
 */
package com.syteria.detail.ui.game.wizard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import common.config.service.QzoneConfig;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileLoader;
import unnamed.ScoreAccumulator;
import unnamed.TugWarTouchController;
import unnamed.GameRequestParams;
import unnamed.TugWarWebClient;
import unnamed.GameResult;
import unnamed.WizardImageLoader;
import unnamed.PortraitImageLoader;
import unnamed.WizardState;
import com.syteria.util.image.ImageUtil;
import com.tencent.component.media.image.ImageLoader;
import unnamed.TextFileUtils;
import com.tencent.open.base.MD5Utils;

public class TugWarWizard implements Handler.Callback, Downloader.DownloadListener, Runnable {
    /**
     * Sent to the caller's handler from handlerRef: msgLoadSuccess carries the finished
     * WizardState as obj, and msgLoadFailed carries nothing. The other msg codes stay on the
     * wizard's own looper.
     */
    public static final int msgLoadSuccess = 25782;
    public static final int msgLoadFailed = 25784;
    private static final int msgImageLoaded = 26534;
    private static final int msgImageFailed = 26536;
    private static final int msgZipDownloaded = 26538;
    private static final int msgZipFailed = 26540;
    private static final int msgClose = 26542;
    private static final int msgStartLoad = 26532;
    private static final int stateNone = 0;
    private static final int stateWaiting = 1;
    private static final int stateLoading = 2;
    private static final int stateReady = 1;
    private static final int stateFailed = 2;
    private static final int stateFinished = 3;
    private static final int stateClosing = 1;
    private static final int stateError = 2;
    private static final String logTag = "TugWarWizard";
    private static final String gameStartKey = "game_start";
    private static final String dialogCloseKey = "dialog_close";
    private static final String dialogVsKey = "dialog_vs";
    private static final String shareTitleWinKey = "share_title_win";
    private static final String shareTitleLoseKey = "share_title_lose";
    private static final String opponentPortraitPrefix = "opponent_portrait_";
    private static final String backgroundFileName = "3_background_android.png";
    private static final String walkerFileName = "6_walker.png";
    private static final String headDecoFileName = "4_headDeco.png";
    private static final String ropeFileName = "1_rope.png";
    private static final String flagFileName = "2_flag.png";
    private static final String dialogWinFileName = "8_dialogWin.png";
    private static final String dialogLoseFileName = "9_dialogLose.png";
    private static final String profileDecoFileName = "14_profileDeco.png";
    private static final String sharePageFileName = "15_sharePage.png";
    private static final String paramFileName = "parm.json";
    private static final String battleInfoKey = "5_battleInfo";
    private static final String lineGradientKey = "7_lineGradient";
    private static final String defaultDarkKey = "default_dark";
    private static final String warningDarkKey = "warning_dark";
    private static final String defaultLightKey = "default_light";
    private static final String warningLightKey = "warning_light";
    private static final String mainTitleWinKey = "10_mainTitleWin";
    private static final String mainTitleLoseKey = "11_mainTitleLose";
    private static final String subTitleWinKey = "12_subTitleWin";
    private static final String subTitleLoseKey = "13_subTitleLose";
    /**
     * Two seconds, exposed through getTimeoutMillis.
     */
    private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(2);
    /**
     * Weak reference to the caller's handler, so the wizard does not keep it reachable;
     * notifyLoadFailed and finishLoad skip the reply once it is cleared, which release does.
     */
    private final WeakReference handlerRef;
    private final TugWarTouchController viewBinder;
    /**
     * Created in run on the executor thread but read from the caller's thread and from download
     * callbacks, hence volatile; it is null until run has started, and every poster checks for
     * that.
     */
    private volatile Handler handler;
    private TugWarWebClient dataLoader;
    private final ExecutorService executor;
    /**
     * Id passed to queryGameData when a load carries no GameRequestParams, as the first load
     * queued by run does.
     */
    private final long fallbackId;
    private final ImageLoader resolver = ImageLoader.getInstance();
    private final ImageLoader.Options picConfig = ImageLoader.Options.obtain();
    /**
     * WizardState handed to the caller; it is built on the first successful load and then
     * refreshed in place by later loads.
     */
    private WizardState wizardData;
    /**
     * Staging state that loadLocalRes fills with freshly decoded resources, colors and texts;
     * finishLoad copies it into wizardData and clears it, so it is non-null only between a local
     * load and the next finish.
     */
    private WizardState previousData;
    /**
     * Loader for this round's opponent portrait; it stays null when the previous round's portrait
     * is reused for the same opponent.
     */
    private PortraitImageLoader portraitData;
    private GameResult zipResponse;
    /**
     * loadState is 0 before any load, 1 while a load runs and 2 once it has succeeded or failed.
     * resState is 1 while waiting for game data, 2 while the zip downloads and 3 once resources
     * are ready. imageState is 1 while images are pending and 2 when all have arrived.
     */
    private int loadState;
    private int resState;
    private int imageState;
    /**
     * Suffix of the portrait key; it changes every round, so a late image message for an earlier
     * round's portrait cannot clear this round's pending key.
     */
    private int portraitIndex;
    private boolean started = false;
    /**
     * Set by release on the caller's thread and read by run on the executor thread.
     */
    private volatile boolean closed = false;
    /**
     * ARGB_4444 is used for resource images that need transparency; rgbOptions uses RGB_565 for
     * the opaque background and share page.
     */
    private final BitmapFactory.Options argbOptions;
    private final BitmapFactory.Options rgbOptions;
    /**
     * Maps each fixed image key to its WizardImageLoader; it is filled only in the constructor.
     */
    private final Map imageDataMap = new HashMap();
    /**
     * Keys the running load still waits for: the URLs of fixed images requested this round plus
     * the current portrait key. The image side of the load is done when this set empties.
     */
    private final Set pendingImages = new HashSet();

    public static long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * These static accessors let the loader and task classes reach private state of a given
     * wizard; for example, the tasks fetch the looper handler through getHandler.
     */
    public static BitmapFactory.Options getArgbOptions(TugWarWizard wizard) {
        return wizard.argbOptions;
    }

    public static Handler getHandler(TugWarWizard wizard) {
        return wizard.handler;
    }

    public static ImageLoader getImageLoader(TugWarWizard wizard) {
        return wizard.resolver;
    }

    public static ImageLoader.Options getImageLoadOptions(TugWarWizard wizard) {
        return wizard.picConfig;
    }

    public static String getPortraitKey(TugWarWizard wizard) {
        return wizard.currentPortraitKey();
    }

    /**
     * Registers the five fixed images here but fetches none of them; the first load requests them.
     * The game-start image URL comes from config, with a built-in default.
     */
    public TugWarWizard(Handler handler, View firstView, View secondView, long fallbackId) {
        this.handlerRef = new WeakReference(handler);
        this.executor = Executors.newSingleThreadExecutor();
        this.viewBinder = new TugWarTouchController(this.handlerRef, firstView, secondView);
        this.picConfig.mType = "qzPicd";
        this.fallbackId = fallbackId;
        this.argbOptions = new BitmapFactory.Options();
        this.argbOptions.inPreferredConfig = Bitmap.Config.ARGB_4444;
        this.rgbOptions = new BitmapFactory.Options();
        this.rgbOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        this.registerImage(gameStartKey, QzoneConfig.getInstance().getConfig("QZoneSetting", "DetailGameStartImgUrl", "https://static.example/aoi/sola/20181207163226_iVsR82oAcZ.png"));
        this.registerImage(dialogCloseKey, "https://static.example/aoi/sola/20181113112246_9CB1vOb2Js.png");
        this.registerImage(dialogVsKey, "https://static.example/aoi/sola/20181113112246_SN9OYAIU5a.png");
        this.registerImage(shareTitleWinKey, "https://static.example/aoi/sola/20181113112246_A3uqKlvvWC.png");
        this.registerImage(shareTitleLoseKey, "https://static.example/aoi/sola/20181113112246_PARwib7I9M.png");
    }

    private void registerImage(String key, String url) {
        // The loader keeps a back reference to this wizard. Its tasks use that reference to post
        // msgImageLoaded or msgImageFailed with the loader's URL.
        WizardImageLoader loader = new WizardImageLoader(this, key, url, null);
        this.imageDataMap.put(key, loader);
    }

    /**
     * The first call only launches run on the executor and ignores params; run queues the first
     * load itself, and that load queries by fallbackId. Later calls queue a load with params,
     * which handleMessage submits. A later call made before run has created the handler sends
     * nothing, and any call after release is ignored.
     */
    public void startLoad(GameRequestParams params) {
        if (!this.closed) {
            if (!this.started) {
                this.executor.execute(this);
                this.started = true;
            } else if (this.handler != null) {
                this.handler.obtainMessage(msgStartLoad, params).sendToTarget();
            }
        }
    }

    /**
     * Runs the task on the looper thread, so it sees the fields that handleMessage writes without
     * extra locking. The task is dropped once closed, before start, or while the handler does not
     * yet exist.
     */
    public void postToHandler(Runnable runnable) {
        if (runnable != null && !this.closed && this.started && this.handler != null) {
            this.handler.post(runnable);
        }
    }

    /**
     * Posts to the looper instead of reading portraitData here, because portraitData is reassigned
     * on the looper thread at each load.
     */
    public void showPortrait(int index) {
        this.postToHandler(new Runnable() {
            @Override
            public void run() {
                if (wizardData != null && portraitData != null) {
                    WizardState.setBigPortrait(wizardData, PortraitImageLoader.getPortraitOf(portraitData));
                }
            }
        });
    }

    /**
     * Only the first call acts. msgClose makes the looper thread recycle the fixed images, abort
     * any zip download and quit its loop. shutdownNow then stops the executor, and the resource
     * bitmaps of wizardData are recycled on the calling thread.
     */
    public void release() {
        if (!this.closed) {
            this.closed = true;
            if (this.handler != null) {
                this.handler.obtainMessage(msgClose).sendToTarget();
            }

            this.executor.shutdownNow();
            this.handlerRef.clear();
            this.recycleBitmaps();
        }
    }

    public void setViewsShown(boolean shown) {
        this.viewBinder.setEnabled(shown);
    }

    @Override
    public void run() {
        QZLog.i("TugWarWizard", 1, "run: game wizard task start");
        // Turns the executor's single thread into a looper thread. Looper.loop below blocks until
        // msgClose calls quit, so this task holds that thread for the wizard's lifetime.
        Looper.prepare();
        this.handler = new Handler(Looper.myLooper(), this);
        // release may have run before the handler existed, and then it could not post msgClose.
        // Posting it here, ahead of the first load message, quits the loop before any load starts.
        if (this.closed) {
            this.handler.obtainMessage(msgClose).sendToTarget();
        }
        this.dataLoader = new TugWarWebClient(this.handler);
        this.loadState = 0;
        // The message has no obj, so this first load uses fallbackId.
        this.handler.obtainMessage(msgStartLoad).sendToTarget();
        Looper.loop();
        QZLog.i("TugWarWizard", 1, "run: game wizard task end");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message is handled on the looper thread, so the state fields and pendingImages
        // need no locking here.
        switch (msg.what) {
            case msgStartLoad:
                // A start request that arrives while a load is running is dropped, not queued.
                if (this.loadState != 1) {
                    // The index is 0 for the very first load and grows by one for each later load:
                    // the first load waits for opponent_portrait_0, the next for
                    // opponent_portrait_1.
                    if (this.loadState == 0) {
                        this.portraitIndex = 0;
                    } else {
                        ++this.portraitIndex;
                    }

                    QZLog.i("TugWarWizard", 1, "handleMessage: load start");
                    GameRequestParams params = (GameRequestParams) msg.obj;
                    if (params == null) {
                        this.dataLoader.queryGameData(this.fallbackId);
                    } else {
                        this.dataLoader.submitGameData(params);
                    }

                    // Game data is now requested; both the resource half and the image half must
                    // finish before finishLoad proceeds.
                    this.resState = 1;
                    this.pendingImages.clear();
                    // Fixed images are fetched only before the first successful load; after that,
                    // wizardData already holds their bitmaps.
                    if (this.wizardData == null) {
                        Iterator it = this.imageDataMap.keySet().iterator();

                        while (it.hasNext()) {
                            String key = (String) it.next();
                            WizardImageLoader data = (WizardImageLoader) this.imageDataMap.get(key);
                            // Only images for which requestDownloadOf reports true go into the
                            // pending set, so the others do not hold up the load.
                            if (WizardImageLoader.requestDownloadOf(data)) {
                                this.pendingImages.add(WizardImageLoader.getUrlOf(data));
                            }
                        }
                    }

                    // The portrait key is always pending. Either the portrait loader clears it,
                    // or, when the old portrait is reused, the message posted on game data arrival
                    // does.
                    this.portraitData = null;
                    this.pendingImages.add(this.currentPortraitKey());
                    this.imageState = 1;
                    this.loadState = 1;
                }
                break;
            case msgImageLoaded:
                // Messages that arrive outside a running load, or after all images completed, are
                // ignored. obj is a fixed image URL or the portrait key; removing a key that is
                // not in the set changes nothing, and the load goes on only when the set is empty.
                if (this.loadState == 1 && this.imageState == 1) {
                    String url = (String) msg.obj;
                    QZLog.i("TugWarWizard", 1, "handleMessage: img load ok " + url);
                    this.pendingImages.remove(url);
                    if (this.pendingImages.isEmpty()) {
                        QZLog.i("TugWarWizard", 1, "handleMessage: all img load ok");
                        this.imageState = 2;
                        this.finishLoad();
                    }
                }
                break;
            case msgImageFailed:
                // A single image failure fails the whole load.
                if (this.loadState == 1 && this.imageState == 1) {
                    QZLog.w("TugWarWizard", 1, new Object[]{"handleMessage: img load failed " + msg.obj});
                    this.notifyLoadFailed();
                }
                break;
            case msgZipDownloaded:
                // The URL check discards results of a zip download started for an earlier round,
                // and resState 2 means this load is really waiting on a download.
                if (this.loadState == 1 && this.resState == 2 && this.zipResponse.zipUrl.equals(msg.obj)) {
                    QZLog.i("TugWarWizard", 1, "handleMessage: download res zip ok");
                    // The downloaded file sits at getResZipPath, so loading it takes the same
                    // local path as a cache hit.
                    if (this.loadLocalRes(this.zipResponse.zipUrl)) {
                        this.resState = 3;
                        this.finishLoad();
                    } else {
                        QZLog.w("TugWarWizard", 1, new Object[]{"handleMessage: failed to load res zip"});
                        this.notifyLoadFailed();
                    }
                }
                break;
            case msgZipFailed:
                if (this.loadState == 1 && this.resState == 2 && this.zipResponse.zipUrl.equals(msg.obj)) {
                    QZLog.w("TugWarWizard", 1, new Object[]{"handleMessage: failed to download res zip"});
                    this.notifyLoadFailed();
                }
                break;
            case msgClose:
                // Handled even while a load runs. Each fixed image loader is recycled, and then
                // the looper is told to quit, so no further queued message is processed.
                QZLog.i("TugWarWizard", 1, "handleMessage: close");

                Iterator keyIterator;
                String key;
                for (keyIterator = this.imageDataMap.keySet().iterator(); keyIterator.hasNext(); WizardImageLoader.recycleOf((WizardImageLoader) this.imageDataMap.get(key))) {
                    key = (String) keyIterator.next();
                }

                Looper looper = Looper.myLooper();
                if (looper != null) {
                    looper.quit();
                }

                // A download still in progress is aborted, since its completion message could no
                // longer be handled once the loop has quit.
                if (this.resState == 2) {
                    this.abortDownload(this.zipResponse.zipUrl);
                }

                return true;
            case 27102: // game data request succeeded
                // Accepted only while the load waits for game data. After this, the portrait half
                // and the resource half run independently, and either may call finishLoad.
                if (this.loadState == 1 && this.resState == 1) {
                    this.zipResponse = (GameResult) msg.obj;
                    QZLog.i("TugWarWizard", 1, "handleMessage: req ok " + this.zipResponse.battleNickName + " " + this.zipResponse.battleUin + " " + Arrays.toString(this.zipResponse.scores));
                    // If this is the same opponent as in the shown state and its portrait is
                    // already present, the portrait is reused: the image-loaded message for the
                    // current key is posted at once, and portraitData stays null, so finishLoad
                    // keeps the old portrait.
                    if (this.wizardData != null && WizardState.uinOf(this.wizardData) == this.zipResponse.battleUin && WizardState.bigPortraitOf(this.wizardData) != null) {
                        this.handler.obtainMessage(msgImageLoaded, this.currentPortraitKey()).sendToTarget();
                    } else {
                        this.portraitData = new PortraitImageLoader(this, this.zipResponse.battleUin, null);
                        PortraitImageLoader.startLoadOf(this.portraitData);
                    }

                    // Resources are resolved in three tiers. The same zip as already shown keeps
                    // the current images; otherwise a cached zip on disk is decoded now; otherwise
                    // the zip is downloaded, and msgZipDownloaded or msgZipFailed resumes the
                    // load.
                    if (this.wizardData != null && WizardState.zipUrlOf(this.wizardData).equals(this.zipResponse.zipUrl)) {
                        QZLog.i("TugWarWizard", 1, "handleMessage: same res files and already loaded");
                        this.resState = 3;
                        this.finishLoad();
                    } else if (this.loadLocalRes(this.zipResponse.zipUrl)) {
                        QZLog.i("TugWarWizard", 1, "handleMessage: same res files and load ok");
                        this.resState = 3;
                        this.finishLoad();
                    } else {
                        QZLog.i("TugWarWizard", 1, "handleMessage: start to download res zip " + this.zipResponse.zipUrl);
                        this.startDownload(this.zipResponse.zipUrl);
                        this.resState = 2;
                    }
                }
                break;
            case 27104: // game data request failed
                if (this.loadState == 1 && this.resState == 1) {
                    QZLog.w("TugWarWizard", 1, new Object[]{"handleMessage: req failed"});
                    this.notifyLoadFailed();
                }
        }

        return true;
    }

    private void notifyLoadFailed() {
        // Setting loadState to 2 makes every other outcome message of this load ignored, and
        // leaves the wizard ready for the next startLoad.
        this.loadState = 2;
        this.removePendingMessages();
        Handler parent = (Handler) this.handlerRef.get();
        if (parent != null) {
            parent.obtainMessage(msgLoadFailed).sendToTarget();
        }

    }

    private void finishLoad() {
        // Called whenever either half completes, but it acts only for the call that finds both
        // imageState 2 and resState 3. So a load finishes at most once, no matter which half ends
        // last.
        if (this.imageState == 2 && this.resState == 3) {
            // On the first success, creates the shared state and attaches the fixed images, which
            // stay for later rounds.
            if (this.wizardData == null) {
                this.wizardData = new WizardState(this);
                WizardState.setListener(this.wizardData, this.viewBinder);
                WizardState.setGameStartImage(this.wizardData, ((WizardImageLoader) this.imageDataMap.get(gameStartKey)).bitmap);
                WizardState.setDialogCloseImage(this.wizardData, ((WizardImageLoader) this.imageDataMap.get(dialogCloseKey)).bitmap);
                WizardState.setDialogVsImage(this.wizardData, ((WizardImageLoader) this.imageDataMap.get(dialogVsKey)).bitmap);
                WizardState.setShareTitleWinImage(this.wizardData, ((WizardImageLoader) this.imageDataMap.get(shareTitleWinKey)).bitmap);
                WizardState.setShareTitleLoseImage(this.wizardData, ((WizardImageLoader) this.imageDataMap.get(shareTitleLoseKey)).bitmap);
            }

            // Per-round values from the game data response replace the previous round's values at
            // every finish.
            WizardState.setZipUrl(this.wizardData, this.zipResponse.zipUrl);
            WizardState.setSecondListener(this.wizardData, new ScoreAccumulator(this.zipResponse.scores));
            WizardState.setUin(this.wizardData, this.zipResponse.battleUin);
            WizardState.setBattleNickName(this.wizardData, this.zipResponse.battleNickName);
            WizardState.setBattleUin(this.wizardData, this.zipResponse.winCount);
            WizardState.setTime(this.wizardData, this.zipResponse.friendRanking);
            WizardState.setExtras(this.wizardData, this.zipResponse.extras);
            // previousData is set only when resources were decoded this round. With the same zip
            // it is null, and wizardData keeps its current images, colors and texts.
            if (this.previousData != null) {
                WizardState.setBackgroundImage(this.wizardData, WizardState.backgroundImageOf(this.previousData));
                WizardState.setWalkerImage(this.wizardData, WizardState.walkerImageOf(this.previousData));
                WizardState.setHeadDecoImage(this.wizardData, WizardState.headDecoImageOf(this.previousData));
                WizardState.setRopeImage(this.wizardData, WizardState.ropeImageOf(this.previousData));
                WizardState.setFlagImage(this.wizardData, WizardState.flagImageOf(this.previousData));
                WizardState.setDialogWinImage(this.wizardData, WizardState.dialogWinImageOf(this.previousData));
                WizardState.setDialogLoseImage(this.wizardData, WizardState.dialogLoseImageOf(this.previousData));
                WizardState.setProfileDecoImage(this.wizardData, WizardState.profileDecoImageOf(this.previousData));
                WizardState.setSharePageImage(this.wizardData, WizardState.sharePageImageOf(this.previousData));
                WizardState.setBattleInfoColor(this.wizardData, WizardState.battleInfoColorOf(this.previousData));
                WizardState.setRank(this.wizardData, WizardState.rankOf(this.previousData));
                WizardState.setCount(this.wizardData, WizardState.countOf(this.previousData));
                WizardState.setWarningDarkColor(this.wizardData, WizardState.warningDarkColorOf(this.previousData));
                WizardState.setWarningLightColor(this.wizardData, WizardState.warningLightColorOf(this.previousData));
                WizardState.setMainTitleWin(this.wizardData, WizardState.mainTitleWinOf(this.previousData));
                WizardState.setMainTitleLose(this.wizardData, WizardState.mainTitleLoseOf(this.previousData));
                WizardState.setSubTitleWin(this.wizardData, WizardState.subTitleWinOf(this.previousData));
                WizardState.setSubTitleLose(this.wizardData, WizardState.subTitleLoseOf(this.previousData));
                this.previousData = null;
            }

            // Null when the old portrait was reused, so the existing big portrait stays.
            if (this.portraitData != null) {
                WizardState.setBigPortrait(this.wizardData, PortraitImageLoader.getPortraitOf(this.portraitData));
            }

            // Marks the load done before replying; outcome messages still queued for it are
            // removed, and any that remain are ignored.
            this.loadState = 2;
            this.removePendingMessages();
            Handler parent = (Handler) this.handlerRef.get();
            if (parent != null) {
                parent.obtainMessage(msgLoadSuccess, this.wizardData).sendToTarget();
            }

        }
    }

    /**
     * Removes queued image and game-data outcome messages of the finished load, so that a
     * following load, which sets loadState back to 1, cannot consume them. Zip messages are left
     * in the queue; handleMessage matches those by URL.
     */
    private void removePendingMessages() {
        this.handler.removeMessages(msgImageLoaded);
        this.handler.removeMessages(msgImageFailed);
        this.handler.removeMessages(27102);
        this.handler.removeMessages(27104);
    }

    /**
     * Recycles only the nine zip-resource bitmaps held by wizardData. The fixed images are
     * recycled through their loaders on msgClose, and the portrait is not touched here.
     */
    private void recycleBitmaps() {
        if (this.wizardData != null) {
            if (WizardState.backgroundImageOf(this.wizardData) != null) {
                WizardState.backgroundImageOf(this.wizardData).recycle();
            }

            if (WizardState.walkerImageOf(this.wizardData) != null) {
                WizardState.walkerImageOf(this.wizardData).recycle();
            }

            if (WizardState.headDecoImageOf(this.wizardData) != null) {
                WizardState.headDecoImageOf(this.wizardData).recycle();
            }

            if (WizardState.ropeImageOf(this.wizardData) != null) {
                WizardState.ropeImageOf(this.wizardData).recycle();
            }

            if (WizardState.flagImageOf(this.wizardData) != null) {
                WizardState.flagImageOf(this.wizardData).recycle();
            }

            if (WizardState.dialogWinImageOf(this.wizardData) != null) {
                WizardState.dialogWinImageOf(this.wizardData).recycle();
            }

            if (WizardState.dialogLoseImageOf(this.wizardData) != null) {
                WizardState.dialogLoseImageOf(this.wizardData).recycle();
            }

            if (WizardState.profileDecoImageOf(this.wizardData) != null) {
                WizardState.profileDecoImageOf(this.wizardData).recycle();
            }

            if (WizardState.sharePageImageOf(this.wizardData) != null) {
                WizardState.sharePageImageOf(this.wizardData).recycle();
            }
        }

    }

    /**
     * Returns true only when the cached zip for zipUrl exists, prepareFrameDir yields an existing
     * directory, and every image decodes without running out of memory. A missing or empty
     * parm.json still returns true, with the defaults in place.
     */
    private boolean loadLocalRes(String zipUrl) {
        String filePath = this.getResZipPath(zipUrl);
        if ((new File(filePath)).exists()) {
            File parent = FileLoader.prepareFrameDir("feed_game_res", filePath);
            if (parent != null && parent.exists() && parent.isDirectory()) {
                // The current resource bitmaps of wizardData are recycled before the replacements
                // are decoded, which frees memory for the new decodes; finishLoad later copies the
                // replacements over them.
                this.recycleBitmaps();
                this.previousData = new WizardState(this);

                try {
                    WizardState
                            .setBackgroundImage(
                                    this.previousData,
                                    ImageUtil.decodeBitmap((new File(parent, "3_background_android.png"))
                                            .getAbsolutePath(), this.rgbOptions));
                    WizardState
                            .setWalkerImage(
                                    this.previousData,
                                    ImageUtil.decodeBitmap((new File(parent, "6_walker.png"))
                                            .getAbsolutePath(), this.argbOptions));
                    WizardState.setHeadDecoImage(this.previousData,
                            ImageUtil.decodeBitmap((new File(parent, "4_headDeco.png")).getAbsolutePath(),
                                    this.argbOptions));
                    WizardState
                            .setRopeImage(
                                    this.previousData,
                                    ImageUtil.decodeBitmap((new File(parent, "1_rope.png"))
                                            .getAbsolutePath(), this.argbOptions));
                    WizardState
                            .setFlagImage(
                                    this.previousData,
                                    ImageUtil
                                            .decodeBitmap((new File(parent, "2_flag.png")).getAbsolutePath(),
                                                    this.argbOptions));
                    WizardState.setDialogWinImage(
                            this.previousData,
                            ImageUtil.decodeBitmap(
                                    (new File(parent, "8_dialogWin.png")).getAbsolutePath(),
                                    this.argbOptions));
                    WizardState.setDialogLoseImage(
                            this.previousData,
                            ImageUtil.decodeBitmap(
                                    (new File(parent, "9_dialogLose.png")).getAbsolutePath(),
                                    this.argbOptions));
                    WizardState.setProfileDecoImage(
                            this.previousData,
                            ImageUtil.decodeBitmap(
                                    (new File(parent, "14_profileDeco.png")).getAbsolutePath(),
                                    this.argbOptions));
                    WizardState.setSharePageImage(
                            this.previousData,
                            ImageUtil.decodeBitmap(
                                    (new File(parent, "15_sharePage.png")).getAbsolutePath(),
                                    this.rgbOptions));
                } catch (OutOfMemoryError err) {
                    // Running out of memory on any image aborts the local load. The caller then
                    // downloads the zip or fails the load, and previousData keeps whatever was
                    // decoded before the error.
                    QZLog.w("TugWarWizard", 1,
                            new Object[]{"loadGameResFiles: load res img out of memory"});
                    System.gc();
                    return false;
                }

                // Defaults for colors and texts; each one is overridden below only when its key is
                // present in parm.json.
                WizardState.setBattleInfoColor(this.previousData, -16777216);
                WizardState.setRank(this.previousData, -334182);
                WizardState.setCount(this.previousData, 16443034);
                WizardState.setWarningDarkColor(this.previousData, -436225388);
                WizardState.setWarningLightColor(this.previousData, 16759444);
                WizardState.setMainTitleWin(this.previousData, "大获全胜");
                WizardState.setMainTitleLose(this.previousData, "再接再厉");
                WizardState.setSubTitleWin(this.previousData, "给你一根绳子，你能拽动整个地球");
                WizardState.setSubTitleLose(this.previousData, "很不幸，你遇到了手速更快的敌人");
                // parm.json is optional; without it the defaults above stand.
                String paramContent = TextFileUtils.readFile(parent.getAbsolutePath(), "parm.json", "UTF-8");
                if (!TextUtils.isEmpty(paramContent)) {
                    try {
                        JSONObject json = new JSONObject(paramContent);
                        WizardState.setBattleInfoColor(
                                this.previousData,
                                this.getColorFromJson(json, battleInfoKey,
                                        WizardState.battleInfoColorOf(this.previousData)));
                        // The four line colors live in a nested 7_lineGradient object. When that
                        // object is missing or unreadable, line stays null and getColorFromJson
                        // returns each current default.
                        JSONObject line = null;
                        if (json.has(lineGradientKey)) {
                            try {
                                line = json.getJSONObject(lineGradientKey);
                            } catch (JSONException e) {
                                QZLog.w("TugWarWizard", 1,
                                        new Object[]{"loadGameResFiles: failed to read prop", e});
                            }
                        }

                        WizardState.setRank(this.previousData,
                                this.getColorFromJson(line, defaultDarkKey,
                                        WizardState.rankOf(this.previousData)));
                        WizardState.setCount(this.previousData,
                                this.getColorFromJson(line, defaultLightKey,
                                        WizardState.countOf(this.previousData)));
                        WizardState.setWarningDarkColor(this.previousData,
                                this.getColorFromJson(line, warningDarkKey,
                                        WizardState.warningDarkColorOf(this.previousData)));
                        WizardState.setWarningLightColor(this.previousData,
                                this.getColorFromJson(line, warningLightKey,
                                        WizardState.warningLightColorOf(this.previousData)));
                        WizardState.setMainTitleWin(
                                this.previousData,
                                this.getTextFromJson(json, mainTitleWinKey,
                                        WizardState.mainTitleWinOf(this.previousData)));
                        WizardState.setMainTitleLose(
                                this.previousData,
                                this.getTextFromJson(json, mainTitleLoseKey,
                                        WizardState.mainTitleLoseOf(this.previousData)));
                        WizardState.setSubTitleWin(this.previousData,
                                this.getTextFromJson(json, subTitleWinKey,
                                        WizardState.subTitleWinOf(this.previousData)));
                        WizardState.setSubTitleLose(
                                this.previousData,
                                this.getTextFromJson(json, subTitleLoseKey,
                                        WizardState.subTitleLoseOf(this.previousData)));
                    } catch (JSONException ex) {
                        // A JSON error stops any further overrides, but values already read and
                        // the remaining defaults are kept, and the load still succeeds.
                        QZLog.w("TugWarWizard", 1, new Object[]{
                                "loadGameResFiles: failed to read prop", ex});
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns def when data is null, lacks key, or throws JSONException on reading; otherwise it
     * returns the color parsed from the value's string form.
     */
    private int getColorFromJson(JSONObject data, String key, int def) {
        if (data != null && data.has(key)) {
            try {
                def = Color.parseColor(data.getString(key));
            } catch (JSONException ex) {
                QZLog.w("TugWarWizard", 1,
                        new Object[]{"getColorFromJson: failed to read prop", ex});
            }
        }

        return def;
    }

    /**
     * Works like getColorFromJson but for text, except that data must not be null; every caller
     * passes the parsed top-level object.
     */
    private String getTextFromJson(JSONObject data, String key, String def) {
        if (data.has(key)) {
            try {
                def = data.getString(key);
            } catch (JSONException ex) {
                QZLog.w("TugWarWizard", 1,
                        new Object[]{"getTextFromJson: failed to read prop", ex});
            }
        }

        return def;
    }

    /**
     * Downloads to the same path that loadLocalRes reads, and this wizard's listener callbacks
     * report the outcome back.
     */
    private void startDownload(String url) {
        FileDownloaderManager.g().getDownloader()
                .download(url, this.getResZipPath(url), this);
    }

    private void abortDownload(String url) {
        FileDownloaderManager.g().getDownloader().abort(url, this);
    }

    /**
     * Names the file after the MD5 of the URL, so each distinct zip URL gets its own cache file,
     * and a later round with the same URL finds it on disk.
     */
    private String getResZipPath(String url) {
        return CacheManager.getHeadDropOperation() + File.separator + MD5Utils.toMD5(url) + ".zip";
    }

    @Override
    public void onDownloadSucceed(String url, DownloadResult result) {
        QZLog.i("TugWarWizard", 1, "onDownloadSucceed: download res zip ok");
        if (this.handler != null) {
            this.handler.obtainMessage(msgZipDownloaded, url).sendToTarget();
        }

    }

    /**
     * Forwards a failure the same way; the status is only logged.
     */
    public void onDownloadFailed(String url, DownloadResult result) {
        QZLog.w("TugWarWizard", 1, new Object[]{"onDownloadFailed: failed to download res zip "
                + (result == null ? "null" : result.getStatus())});
        if (this.handler != null) {
            this.handler.obtainMessage(msgZipFailed, url).sendToTarget();
        }

    }

    /**
     * Progress and cancellation need no handling; abortDownload is called only from msgClose, when
     * the loop is ending anyway.
     */
    public void onDownloadProgress(String url, long totalSize, float progress) {
    }

    public void onDownloadCanceled(String url) {
    }

    /**
     * Key under which the current round's portrait is awaited in pendingImages, for example
     * opponent_portrait_2 on the third load.
     */
    private String currentPortraitKey() {
        return "opponent_portrait_" + this.portraitIndex;
    }
}
