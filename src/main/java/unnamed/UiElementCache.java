/*
 * Process-wide cache with two memory-sensitive maps: one maps a kind, size and text key to cache
 * entries, the other maps an int to item lists. Both maps sit behind SoftReferences and are
 * rebuilt empty after the collector clears them. Every value is also held softly, so any lookup
 * can miss and callers must be ready to rebuild. Entries come back as copies, but lists come back
 * as the stored object.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class UiElementCache
{
    private static final String TAG = "UiElementFixedCache";
    private static UiElementCache instance = null;
    private static Object lock = new Object();
    private SoftReference listCache;
    private SoftReference keyCache;

    private UiElementCache()
    {
    }

    public static UiElementCache getInstance()
    {
        // Double-checked creation under the shared lock, so concurrent first calls end up with one
        // instance.
        if (instance == null)
            synchronized (lock)
            {
                if (instance == null)
                    instance = new UiElementCache();
            }
        return instance;
    }

    private ConcurrentHashMap getKeyCache()
    {
        if ((this.keyCache != null ? (ConcurrentHashMap)this.keyCache.get() : null) == null)
        {
            synchronized (lock)
            {
                // Checked again inside the lock so two threads that both passed the first test
                // don't each install a map.
                if ((this.keyCache == null) || (this.keyCache.get() == null))
                {
                    ConcurrentHashMap localConcurrentHashMap = new ConcurrentHashMap();
                    this.keyCache = new SoftReference(localConcurrentHashMap);
                }
            }
        }
        return (ConcurrentHashMap)this.keyCache.get();
    }

    private ConcurrentHashMap getListCache()
    {
        ConcurrentHashMap localConcurrentHashMap1 = null;
        if (this.listCache != null)
            localConcurrentHashMap1 = (ConcurrentHashMap)this.listCache.get();
        if (localConcurrentHashMap1 == null)
        {
            synchronized (lock)
            {
                // The reference is read again under the lock, because another thread may have
                // created the map meanwhile.
                if (this.listCache != null)
                    localConcurrentHashMap1 = (ConcurrentHashMap)this.listCache.get();
                if (localConcurrentHashMap1 == null)
                {
                    localConcurrentHashMap1 = new ConcurrentHashMap();
                    this.listCache = new SoftReference(localConcurrentHashMap1);
                }
            }
        }
        return localConcurrentHashMap1;
    }

    public void put(int paramInt1, int paramInt2, String paramString, CacheEntry paramCacheEntry)
    {
        CacheKey localCacheKey = new CacheKey(paramInt1, paramInt2, paramString);
        getKeyCache().put(localCacheKey, new SoftReference(paramCacheEntry));
    }

    public CacheEntry get(int paramInt1, int paramInt2, String paramString)
    {
        // Null or empty text is always a miss, before any key is built.
        if (TextUtils.isEmpty(paramString))
            return null;
        CacheKey localCacheKey = new CacheKey(paramInt1, paramInt2, paramString);
        ConcurrentHashMap localConcurrentHashMap = getKeyCache();
        SoftReference localSoftReference = (SoftReference)localConcurrentHashMap.get(localCacheKey);
        if (localSoftReference != null)
        {
            CacheEntry localCacheEntry1 = (CacheEntry)localSoftReference.get();
            // A copy is returned so callers can change its lists without altering the cached
            // entry.
            if (localCacheEntry1 != null)
                return localCacheEntry1.copy();
            // The value was collected, so the dead key is removed from the map.
            localConcurrentHashMap.remove(localCacheKey);
        }
        return null;
    }

    public ArrayList getList(int paramInt)
    {
        SoftReference localSoftReference = (SoftReference)getListCache().get(Integer.valueOf(paramInt));
        ArrayList localArrayList = null;
        if (localSoftReference != null)
        {
            localArrayList = (ArrayList)localSoftReference.get();
            // Removing a cleared reference keeps the map from filling with dead entries.
            if (localArrayList == null)
                getListCache().remove(Integer.valueOf(paramInt));
        }
        return localArrayList;
    }

    public synchronized void putList(int paramInt, ArrayList paramArrayList)
    {
        getListCache().put(Integer.valueOf(paramInt), new SoftReference(paramArrayList));
    }
}
