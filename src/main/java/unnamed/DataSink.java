/*
 * Defines a cache sink: open it with a data spec, an offset and a transfer listener, write byte
 * ranges, then close it. A string key can be set and read back.
 */
package unnamed;

import com.tencent.oskplayer.cache.CacheDataSink$CacheDataSinkException;

public interface DataSink
{
    DataSink open(DataSpec dataSpec, long offset, TransferListener listener) throws CacheDataSink$CacheDataSinkException;
    void close() throws CacheDataSink$CacheDataSinkException;
    void write(byte[] data, int offset, int length) throws CacheDataSink$CacheDataSinkException;

    void setKey(String key);

    String getKey();
}
