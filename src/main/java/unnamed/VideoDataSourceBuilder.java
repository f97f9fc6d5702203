/*
 * Picks the data source for a video URL. Non-network URLs get a file source. Network URLs get the
 * network source when no cache was given or local caching is off in the global PlayerConfig.
 * Otherwise they get a CacheDataSource that combines the network source, the file source and an
 * optional cache sink. The constructor builds these sources once and registers the network source
 * with TcUtils, so each openDataSource call only resets their URIs and chooses among them.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import android.webkit.URLUtil;

import com.tencent.mobileqq.qzoneplayer.videosource.TcUtils;
import com.tencent.oskplayer.cache.CacheDataSink;
import com.tencent.oskplayer.datasource.FileDataSource;

public class VideoDataSourceBuilder implements DataSourceBuilder {

    public static final String TAG = "TcVideoDataSourceBuilder";
    /**
     * Static and set only by the first construction, so every builder's network source shares this
     * one sized source.
     */
    private static SizedDataSource sharedCache;
    private Cache cache;
    private PlayerConfig config;
    private CacheDataSink cacheSink;
    private TcDataSource tcDataSource;
    private FileDataSource fileSource;

    public VideoDataSourceBuilder(Cache cache, DataSourceFactory dataSourceFactory, PlayerConfig config) {
        CacheConfig cacheConfig;
        if (sharedCache == null) {
            sharedCache = new DefaultSizedDataSource(null, null);
        }
        this.cache = cache;
        // Without a cache no sink is made; openDataSource checks the cache for null before it
        // could use the sink.
        if (cache != null) {
            cacheConfig = PlayerConfig.getInstance().getCacheConfig();
            this.cacheSink = new CacheDataSink(cache, cacheConfig);
        }
        this.tcDataSource = new TcDataSource("com.syteria.player-v20150909", new HttpDataSource(), sharedCache, dataSourceFactory, config);
        TcUtils.setTcVideoDataSource(this.tcDataSource);
        TcUtils.setTcDataSourceUtils(TcDataSourceUtils.create());
        this.fileSource = new FileDataSource();
        this.config = config;
    }

    @Override
    public DataSource openDataSource(String url, String uri) {
        DataSource cacheDataSource;
        CacheListener cacheListener;
        // All sources get the URI before the branch, because the cached source reuses the network
        // and file sources.
        this.tcDataSource.setUri(uri);
        this.fileSource.setUri(uri);
        if (this.cacheSink != null) {
            this.cacheSink.setUri(uri);
        }
        if (!URLUtil.isNetworkUrl(url)) {
            PlayerLogUtil.log(3, uri + TAG, "play local file");
            return this.fileSource;
        } else if (this.cache == null || !PlayerConfig.getInstance().isLocalCacheEnabled()) {
            PlayerLogUtil.log(5, uri + TAG, "cache disabled");
            return this.tcDataSource;
        } else {
            PlayerLogUtil.log(3, uri + TAG, "local cache");
            cacheListener = new CacheListener(this);
            // Cache writing is checked on the instance config, not the global one; when it is off,
            // null is passed in place of the sink.
            cacheDataSource = new CacheDataSource(this.cache, this.tcDataSource, this.fileSource, this.config.isCacheWriteEnabled() ? this.cacheSink : null, false, false, cacheListener);
            cacheDataSource.setUri(uri);
            return cacheDataSource;
        }
    }
}
