/*
 * Holds a size and a count as public mutable fields, the type returned by PoolSizer.getBucket.
 */
package unnamed;

public class PoolParams {

	public int size;
	public int count;

	public PoolParams(int size, int count) {
		this.size = size;
		this.count = count;
	}
}
