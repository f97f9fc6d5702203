/*
 * Supplies random file paths of downloaded PNG images to use as particle bitmaps. The constructor
 * calls tryDownloadResouce, which downloads the resource package when no cached directory exists.
 * When the stored source setting differs from the current source, it deletes the cache and
 * downloads again on a work handler; otherwise it builds the path list. A successful download
 * builds the list and stores the source setting. getResourcePath returns null and retries the
 * download while no list exists, and otherwise picks a category by weight and then a file within
 * it.
 */
package com.syteria.module.feedcomponent.particlesystem;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import unnamed.DownloadResultListener;
import unnamed.FeedGlobalEnv;
import unnamed.FeedGlobalEnv2;
import unnamed.FeedGlobalEnv3;
import unnamed.LogUtil;
import unnamed.ResourceDownloader;

public class ResourcePathGenerator {
    static final int SPECIAL_CATEGORY_COUNT = 4;
    /**
     * Expected file counts per category, matching the four arrays built in initResourceIds.
     */
    static final int[] CATEGORY_CONTENT_SIZE = new int[]{4, 4, 3, 6};
    public static final String TAG = "ResourcePathGenerator";
    /**
     * Read once at class load from "LiveSetting", with a built-in default.
     */
    public static final String RESOURCE_DWONLOAD_URL;
    private static final String LikeEmRes = "qzone_live_video_like_em_res";
    private static final String LIKE_RES_ID = "likeRes";
    /**
     * Volatile so a reader sees the complete list once the download callback or tryDownloadResouce
     * assigns it.
     */
    private volatile ArrayList mResourcePathList;
    private volatile boolean isInited = false;
    /**
     * Time of the last attempt, used to throttle attempts; 0 lets the first attempt through.
     */
    private long mLastStartDownloadTime = 0L;
    DownloadResultListener mResDownLoadListener = new DownloadResultListener() {
        public void onResult(boolean success) {
            if (success) {
                ResourcePathGenerator.this.initResourceIds();
                FeedGlobalEnv2.getInstance().putSetting(ResourcePathGenerator.this.KEY_QZONE_VIDEO_PRAISE_RESOURCE_URL, ResourcePathGenerator.RESOURCE_DWONLOAD_URL);
            }

        }
    };
    String KEY_QZONE_VIDEO_PRAISE_RESOURCE_URL = "qzone_live_video_praise_resource_url";
    Random mRandom = new Random(System.currentTimeMillis());

    public ResourcePathGenerator() {
        this.tryDownloadResouce();
    }

    /**
     * Keeps the cache only when the directory is known and the stored setting equals the current
     * source exactly; a missing or different setting means downloading again.
     */
    private boolean needReDownload(String cachedDir) {
        boolean redownload = true;
        if (!TextUtils.isEmpty(cachedDir)) {
            String url = FeedGlobalEnv2.getInstance().getSetting(this.KEY_QZONE_VIDEO_PRAISE_RESOURCE_URL);
            if (!TextUtils.isEmpty(url) && url.equals(RESOURCE_DWONLOAD_URL)) {
                redownload = false;
            }
        }

        return redownload;
    }

    private void tryDownloadResouce() {
        // At most one attempt every 120000 ms (two minutes); a call inside that window does
        // nothing.
        if (System.currentTimeMillis() - this.mLastStartDownloadTime >= 120000L) {
            this.mLastStartDownloadTime = System.currentTimeMillis();
            final String cachedDir = ResourceDownloader.getCachedPath("qzone_live_video_like_em_res", "likeRes");
            // A null cached path means nothing has been downloaded yet.
            if (cachedDir == null) {
                ResourceDownloader.download(RESOURCE_DWONLOAD_URL, "qzone_live_video_like_em_res", "likeRes", -1, ResourceDownloader.DEFAULT_MODE, this.mResDownLoadListener);
            } else if (this.needReDownload(cachedDir)) {
                // Deleting the stale directory and downloading again both run on the work handler,
                // not on the caller's thread.
                FeedGlobalEnv2.getInstance().getWorkHandler().post(new Runnable() {
                    public void run() {
                        FeedGlobalEnv3.getInstance().deleteFile(new File(cachedDir));
                        ResourceDownloader.download(ResourcePathGenerator.RESOURCE_DWONLOAD_URL, "qzone_live_video_like_em_res", "likeRes", -1, ResourceDownloader.DEFAULT_MODE, ResourcePathGenerator.this.mResDownLoadListener);
                    }
                });
            } else {
                // The cache is current, so the list is built immediately on the calling thread.
                this.initResourceIds();
            }

        }
    }

    private String getEmPath(String dirPath, String fileName) {
        // Adds a missing separator: ("/c/likeRes", "x") gives "/c/likeRes/x.png", and an empty
        // directory gives just "x.png".
        if (!TextUtils.isEmpty(dirPath) && !dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }

        return dirPath + fileName + ".png";
    }

    final void initResourceIds() {
        String path = FeedGlobalEnv2.getInstance().getCacheDir("qzone_live_video_like_em_res") + "/" + "likeRes";
        LogUtil.info("ResourcePathGenerator", "initResourceIds, dir=" + path + ", isInited=" + this.isInited);
        if (TextUtils.isEmpty(path)) {
            this.isInited = false;
        } else {
            int realLen;
            // The list is built only once; later calls, such as after a fresh download, keep the
            // existing list because the file names do not change.
            if (!this.isInited) {
                ArrayList pathList = new ArrayList(4);
                // Four categories in a fixed order; getResourcePath depends on indices 0 to 3
                // being present.
                pathList.add(new String[]{this.getEmPath(path, "qz_lv_em_like_1"), this.getEmPath(path, "qz_lv_em_like_2"), this.getEmPath(path, "qz_lv_em_like_3"), this.getEmPath(path, "qz_lv_em_like_4")});
                pathList.add(new String[]{this.getEmPath(path, "qz_lv_em_zan1"), this.getEmPath(path, "qz_lv_em_zan2"), this.getEmPath(path, "qz_lv_em_zan3"), this.getEmPath(path, "qz_lv_em_zan4")});
                pathList.add(new String[]{this.getEmPath(path, "qz_lv_em_yeollow1"), this.getEmPath(path, "qz_lv_em_yeollow2"), this.getEmPath(path, "qz_lv_em_yeollow3")});
                pathList.add(new String[]{this.getEmPath(path, "qz_lv_em_anko"), this.getEmPath(path, "qz_lv_em_babyq"), this.getEmPath(path, "qz_lv_em_dov"), this.getEmPath(path, "qz_lv_em_oscar"), this.getEmPath(path, "qz_lv_em_qana"), this.getEmPath(path, "qz_lv_em_qq")});
                this.mResourcePathList = pathList;
                int outContentCount = this.mResourcePathList.size();
                if (outContentCount != 4) {
                    LogUtil.warn("ResourcePathGenerator", "mSpecialResourcePathList.size=" + this.mResourcePathList.size());
                }

                for (int i = 0; i < outContentCount; ++i) {
                    int curLen = CATEGORY_CONTENT_SIZE[i];
                    realLen = ((String[]) this.mResourcePathList.get(i)).length;
                    if (curLen != realLen) {
                    }
                }

                this.isInited = true;
            }

        }
    }

    public String getResourcePath() {
        String result = null;
        // With no list yet this returns null and asks for a download, which the two-minute
        // throttle may skip; addParticleInternal drops the null path.
        if (this.mResourcePathList == null) {
            this.tryDownloadResouce();
        } else {
            // 85% one of the first two categories, 10% the third, 5% the fourth
            int selector = this.mRandom.nextInt(100);
            String[] list;
            if (selector < 85) {
                // selector%2 splits the 85 values between the first two categories, 43 to index 0
                // and 42 to index 1: 42 picks index 0 and 43 picks index 1.
                list = (String[]) this.mResourcePathList.get(selector % 2);
            } else if (selector < 95) {
                list = (String[]) this.mResourcePathList.get(2);
            } else {
                list = (String[]) this.mResourcePathList.get(3);
            }

            if (list != null && list.length != 0) {
                // Uniform within the chosen category; each file of the three-file category comes
                // up one time in three.
                int position = this.mRandom.nextInt(list.length);
                result = list[position];
            } else {
                result = "";
            }
        }

        return result;
    }

    static {
        // Read once when the class loads, so a changed config value takes effect only in a new
        // process.
        RESOURCE_DWONLOAD_URL = FeedGlobalEnv.getInstance().getString("LiveSetting", "emDownloadUrl", "https://downloads.example/live/em_pack.jar");
    }
}
