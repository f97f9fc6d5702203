/*
 * Adapts the generic ObjectPool to Bitmaps by casting in each override: release goes to putBitmap,
 * which passes only non-null mutable bitmaps on to super.release. tryPut goes to tryAddToPool,
 * allocate to createBitmap, recycle to Bitmap.recycle, and putItem to onPut, which keeps put and
 * byte statistics. The bucket's shared PoolState.count is raised by getItemSize and lowered again
 * by a rejected put. Subclasses supply the size and limit multipliers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

/**
 * Provides an ByteArrayPool-like cache of Bitmap objects.
 */
@TargetApi(19)
public abstract class BitmapPool extends ObjectPool {

	private static final String TAG = "BitmapPool";

	// config for pooled Bitmaps.
	public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

	public static final int BYTES_PER_PIXEL = 4;

	private int putCount;

	private int missCount;

	private long pooledByteCount;

	private long allocatedByteCount;

	public BitmapPool(PoolConfig params) {
		super(params);
	}

	/** Calls {@link Bitmap#createBitmap(int, int, Bitmap.Config)} */
	protected Bitmap createBitmap(int bytes) {
		// Builds a bitmap one pixel wide and tall enough to hold the bytes: 10 bytes becomes 3
		// pixels, so 12 bytes are allocated at 4 bytes per pixel.
		return Bitmap.createBitmap(1, bytesToPixelCount(bytes), DEFAULT_CONFIG);
	}

	private static int bytesToPixelCount(int bytes) {
		// Rounds up. For example, 8 bytes gives 2 pixels and 9 bytes gives 3.
		return bytes % BYTES_PER_PIXEL == 0 ? bytes / BYTES_PER_PIXEL : (bytes / BYTES_PER_PIXEL) + 1;
	}

	protected int sizeOf(Bitmap item) {
		return item.getAllocationByteCount();
	}

	@Override
	protected int getItemSize(PoolState state) {
		// Side effect: each size lookup counts one more bitmap for the bucket, and tryAddToPool
		// takes it back if the put is refused.
		state.count ++;
		return state.itemSize;
	}

	protected void onPut(int itemSize, Bitmap item) {
		putCount++;
		// The allocated total uses the bitmap's measured size, while the pooled total uses the
		// bucket's item size, so the two can differ.
		allocatedByteCount += BitmapOrientationFixer.sizeOf(item);
		pooledByteCount += itemSize;
		LoggerProvider.getLogger();
	}

	@Override
	protected void onMiss(int size) {
		missCount++;
		LoggerProvider.getLogger();
	}

	protected void recycleBitmap(Bitmap item) {
		item.recycle();
	}

	// Returns true when the bitmap was not kept by the pool.
	protected boolean tryAddToPool(PoolState state, Bitmap item) {
		boolean success = false;
		// Keeps the bitmap only if the list is below maxSize and either count is at most maxSize+2
		// or the list holds at most maxSize/4+1. With maxSize 8, a put is accepted while fewer
		// than 8 are held and either count ≤ 10 or at most 3 are held.
		if (state.items.size() < state.maxSize && (state.count <= state.maxSize + 2 || state.items.size() <= state.maxSize / 4 + 1)) {
			state.items.add(item);
			success = true;
		}

		if (success == false) {
			// Undoes the increment made in getItemSize, so count reflects only kept bitmaps.
			state.count--;
		}

		return !success;
	}

	public synchronized void putBitmap(Bitmap item) {
		// Null and immutable bitmaps are dropped without being pooled or recycled.
		if (item != null && item.isMutable()) {
			super.release(item);
		}
	}

	public int getPutCount() {
		return putCount;
	}

	public int getMissCount() {
		return missCount;
	}

	public long getPooledByteCount() {
		return pooledByteCount;
	}

	public long getAllocatedByteCount() {
		return allocatedByteCount;
	}

	public abstract void setSizeMultiplier(float multiplier);

	public abstract void setLimitMultiplier(float multiplier);

	@Override
	public void release(Object value) {
		putBitmap((Bitmap) value);
	}

	@Override
	protected boolean tryPut(PoolState state, Object value) {
		return tryAddToPool(state, ((Bitmap) value));
	}

	@Override
	protected void recycle(Object value) {
		recycleBitmap((Bitmap) value);
	}

	@Override
	protected Object allocate(int size) {
		return createBitmap(size);
	}

	@Override
	protected int sizeOf(Object value) {
		return sizeOf((Bitmap) value);
	}

	@Override
	protected void putItem(int itemSize, Object item) {
		onPut(itemSize, (Bitmap) item);
	}
}
