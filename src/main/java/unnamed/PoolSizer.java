/*
 * Reports a maximum size and, for each bucket index, a PoolParams.
 */
package unnamed;

public interface PoolSizer {

    int getMaxSize();

    PoolParams getBucket(int bucket);
}
