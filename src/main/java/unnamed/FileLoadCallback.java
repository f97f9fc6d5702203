package unnamed;

import android.graphics.drawable.AnimationDrawable;

/**
 * Every method receives the caller's original URL as path. onLoadSucceed is called for
 * cancellation, not for success.
 */
public interface FileLoadCallback {

    /**
     * 下载进度更新
     * 
     * @param path 要下载的文件的path
     * @param progress 当前下载的进度
     * @param current 当前的下载量
     */
    void onProgress(String path, float progress, long current);

    /**
     * 下载失败
     * 
     * @param path 要下在的文件的path
     */
    void onLoadFailed(String path);

    /**
     * 下载取消
     * 
     * @param path 要下载的文件的path
     */
    void onLoadSucceed(String path);

    /**
     * 动画准备好
     *
     * @param drawable 帧动画
     * @param md5 缓存文件名
     * @param filePath 本地文件的path
     */
    void onAnimationReady(AnimationDrawable drawable, String md5, String filePath);

}
