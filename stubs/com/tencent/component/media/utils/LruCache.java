// Stand-in for the image loader library's LRU cache (com.tencent.component.media.utils.LruCache): Android's LruCache.
package com.tencent.component.media.utils;

public class LruCache<K, V> extends android.util.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
