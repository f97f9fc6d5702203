/*
 * Receives cache progress callbacks for one opened source: VideoDataSourceBuilder.openDataSource
 * creates a new instance each time it wraps a network URL in a CacheDataSource, passing itself so
 * the listener keeps a reference to that builder.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

public class CacheListener implements CacheEventListener {
    /**
     * Builder that created this listener; set once in the constructor.
     */
    final VideoDataSourceBuilder builder;

    public CacheListener(VideoDataSourceBuilder videoDataSourceBuilder) {
        this.builder = videoDataSourceBuilder;
    }

    @Override
    public void onSegmentCached(String uri, long position, long length, long cacheFileLength) {
    }

    @Override
    public void onSegmentRangeCached(String uri, int segments, long cachedBytes, long cached, long total) {
    }

    @Override
    public void onFileSizeKnown(long fileSize) {
        VideoControlInterface cacheListener = PlayerConfig.getInstance().getCacheListener();
        if (cacheListener != null) {
        }
    }

    @Override
    public void onBytesCached(long cachedBytes, long total) {
    }
}
