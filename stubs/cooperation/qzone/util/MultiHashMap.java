// Stand-in for the host app (cooperation.qzone.util.MultiHashMap): a map from each key to a set of values.
package cooperation.qzone.util;

import java.util.HashMap;
import java.util.HashSet;

public class MultiHashMap<K, V> {

    private final HashMap<K, HashSet<V>> map = new HashMap<K, HashSet<V>>();

    public synchronized boolean add(K key, V value) {
        HashSet<V> set = map.get(key);
        if (set == null) {
            set = new HashSet<V>();
            map.put(key, set);
        }
        return set.add(value);
    }

    /** The values of the key (the live set), null when none. */
    public synchronized HashSet<V> get(K key) {
        return map.get(key);
    }

    /** Drops the key; returns its values, null when none. */
    public synchronized HashSet<V> remove(K key) {
        return map.remove(key);
    }

    public synchronized int sizeOf(K key) {
        HashSet<V> set = map.get(key);
        return set == null ? 0 : set.size();
    }
}
