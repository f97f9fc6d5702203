/*
 * Keeps a singly linked free list of download requests, capped at 100, so that instances can be
 * reused. obtain pops the head under sPoolLock and fills in url and extra, or builds a new
 * instance when the list is empty. recycle clears the fields and pushes the instance back unless
 * the pool is full. Equality and hashing depend only on url.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.utils.AssertUtil;

public class PooledDownloadRequest
{
    private static final int MAX_POOL_SIZE = 100;
    public String host;
    public String url;
    public String extra;
    public String filePath;
    public String md5;
    public Downloader.DownloadListener listener;
    /**
     * Links a pooled instance to the next free one, and obtain resets it to null on removal.
     */
    private PooledDownloadRequest next;
    private static final Object sPoolLock = new Object();
    private static PooledDownloadRequest sPool;
    private static int sPoolSize = 0;

    public PooledDownloadRequest(String url, String extra)
    {
        AssertUtil.assertTrue(!(TextUtils.isEmpty(url)));
        this.url = url;
        this.extra = extra;
    }

    // Reuses a pooled instance when one is available, otherwise creates a new one.
    public static PooledDownloadRequest obtain(String url, String extra)
    {
        synchronized (sPoolLock){
            PooledDownloadRequest poolHolder = null;
            if (sPool != null){
                poolHolder = sPool;
                // Pops the head by advancing the list to the next free entry and detaching the
                // taken one.
                sPool = poolHolder.next;
                poolHolder.next = null;
                poolHolder.url = url;
                poolHolder.extra = extra;
                --sPoolSize;
                return poolHolder;
            }
        }
        // Construction happens outside the lock, so only the list manipulation is serialized.
        return new PooledDownloadRequest(url,extra);
    }

    public void recycle()
    {
        clearFields();
        synchronized (sPoolLock) {
            // Once 100 instances are pooled, further recycled instances are not linked in.
            if (sPoolSize < MAX_POOL_SIZE){
                this.next = sPool;
                sPool = this;
                ++sPoolSize;
            }
        }
    }

    private void clearFields()
    {
        this.host = null;
        this.url = null;
        this.filePath = null;
        this.md5 = null;
        this.listener = null;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result = false;
        if ((o != null) && (o instanceof PooledDownloadRequest)){
            PooledDownloadRequest dr = (PooledDownloadRequest)o ;
            result = this.url.equals(dr.url);
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        // Hashes only url to match equals, and a null url hashes to 0.
        return (url == null) ? 0 : url.hashCode();
    }
}
