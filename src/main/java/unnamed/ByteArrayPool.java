/*
 * Pools byte arrays through ObjectPool: allocate makes a new array, sizeOf returns its length (0
 * for null), and tryAddToPool keeps an array while the bucket holds fewer than maxSize.
 * recycleBytes does nothing, so arrays the pool refuses are simply dropped. createPoolState builds
 * each bucket from a BucketSpec.
 */
package unnamed;

import java.util.LinkedList;

public class ByteArrayPool extends ObjectPool {

    public ByteArrayPool(PoolConfig params) {
        super(params);
    }

    protected int sizeOf(byte[] item) {
        return item != null ? item.length : 0;
    }

    @Override
    protected byte[] allocate(int size) {
        return new byte[size];
    }

    @Override
    protected int sizeOf(Object value) {
        return sizeOf((byte[]) value);
    }

    @Override
    protected int getItemSize(PoolState state) {
        // Unlike BitmapPool, looking up the size leaves state.count unchanged.
        return state.itemSize;
    }

    @Override
    protected boolean tryPut(PoolState state, Object value) {
        return tryAddToPool(state, ((byte[]) value));
    }

    @Override
    protected void recycle(Object value) {
        recycleBytes((byte[]) value);
    }
    
    protected void recycleBytes(byte[] item) {
    	
    }
    
    // Returns true when the array was not kept by the pool.
    protected boolean tryAddToPool(PoolState state, byte[] item) {
    	if (state.items.size() < state.maxSize) {
    		 state.items.add(item);
    		 return false;
    	}
    	return true;	
    }

	@Override
	protected PoolState createPoolState(BucketSpec params) {
		final PoolState state = new PoolState(this);
        state.maxSize = params.maxSize;
        state.itemSize = params.itemSize;
        // count starts at maxSize and is never changed by this class.
        state.count = state.maxSize;
        state.items = new LinkedList();
        return state;
	}
}
