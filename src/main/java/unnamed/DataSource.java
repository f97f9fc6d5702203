/*
 * Defines a byte source whose operations can fail with asset, file, HTTP or raw-resource
 * exceptions, each as its own checked type. A caller opens it with a data spec, which returns a
 * long, then reads into a caller-owned buffer and finally closes it. The URI can be read or
 * replaced, and total length and remaining bytes are reported by separate methods.
 */
package unnamed;

import com.tencent.oskplayer.datasource.AssetDataSource$AssetDataSourceException;
import com.tencent.oskplayer.datasource.FileDataSource$FileDataSourceException;
import com.tencent.oskplayer.datasource.HttpDataSource$HttpDataSourceException;
import com.tencent.oskplayer.datasource.RawResourceDataSource$RawResourceDataSourceException;

public interface DataSource
{
    String getUri();
    TransferListener getSpec();
    long open(DataSpec dataSpec)
            throws AssetDataSource$AssetDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException;
    void setUri(String uri);
    long getLength();
    /**
     * Fills buffer starting at offset with at most readLength bytes and returns an int count.
     */
    int read(byte[] buffer, int offset, int readLength)
            throws AssetDataSource$AssetDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException;
    long getBytesRemaining();
    void close() throws AssetDataSource$AssetDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException;
}
