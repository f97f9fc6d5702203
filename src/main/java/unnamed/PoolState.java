/*
 * State for one bucket: its owning pool, free-item list, capacity and item size, plus the count
 * that the pool subclasses adjust.
 */
package unnamed;

import java.util.LinkedList;

class PoolState {
        final ObjectPool owner;
        int maxSize;
        LinkedList items;
        int itemSize;
        int hits;
        int misses;
        int count;

        PoolState(ObjectPool owner) {
            this.owner = owner;
            this.hits = 0;
            this.misses = 0;
        }
    }
