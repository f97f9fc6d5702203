/*
 * StreamDecodeGifTask subclass with the same static LIFO free list as the decode task: it is
 * linked through next, guarded by sPoolLock, and prefilled with s instances. obtain pops and
 * rebinds through a(request) or constructs a new task, and c calls i and pushes the task back
 * below a cap of 50. When a_3 is false, the pool is not used. When a_4() is true, the overrides
 * call b(13) instead of the superclass work. Result callbacks also pass args[0] to a_6 first.
 */
package unnamed;

import com.tencent.component.media.image.StreamDecodeGifTask;

/**
 * 本类为StreamDecodeGifTask的回收版
 * 
 */
public class RecyclableStreamDecodeGifTask extends StreamDecodeGifTask {
	private static final Object sPoolLock = new Object();
	private static RecyclableStreamDecodeGifTask sPool = null;
	private static int sPoolSize = 0;
	private RecyclableStreamDecodeGifTask next = null;

	static {
		initPool();
	}

	private RecyclableStreamDecodeGifTask(ImageTask request) {
		super(request);
	}

	private RecyclableStreamDecodeGifTask(ImageRequest request) {
		super(request);
	}

	@Override
	public void a_5() {
		// When a_4() holds, the superclass work is skipped and b(13) runs instead.
		if (!a_4()) {
			super.a_5();
		} else {
			b(13);
		}
	}

	@Override
	public void b_2() {
		if (!a_4()) {
			super.b_2();
		} else {
			b(13);
		}
	}

	@Override
	protected void a(int type, Object... args) {
		if (type == 13) {
			b(13);
			return;
		}
		// Type 13 has already returned, so this branch covers every other result type.
		if (!a_4()) {
			super.a(type, args);
		} else {
			// Requires args to have at least one element and args[0] to be a String (or null);
			// otherwise the cast or index throws.
			a_6((String) args[0]);

			// Logs only when a_5 is non-null, using its a_4() value as the hashcode.
			if (a_5 != null) {
				MediaLog.info("CancelStreamDecodeGifTask", "onResult type:" + type + " hashcode:" + a_5.a_4());
			}
			b(13);
		}
	}

	/**
	 * Returns a pooled task instance, or a new one if none is available.
	 */
	public static RecyclableStreamDecodeGifTask obtain(ImageTask request) {
		RecyclableStreamDecodeGifTask r = null;
		if (a_3) {
			synchronized (sPoolLock) {
				if (sPool != null) {
					r = sPool;
					sPool = sPool.next;
					// Clears the link so the handed-out task no longer points into the free list.
					r.next = null;
					sPoolSize--;
					// Rebinds the reused instance to the new request before returning it.
					r.a(request);
					return r;
				}
			}
		}

		r = new RecyclableStreamDecodeGifTask(request);
		return r;
	}

	public static RecyclableStreamDecodeGifTask obtain(ImageRequest request) {
		RecyclableStreamDecodeGifTask r = null;
		if (a_3) {
			synchronized (sPoolLock) {
				if (sPool != null) {
					r = sPool;
					sPool = sPool.next;
					r.next = null;
					sPoolSize--;
					r.a(request);
					return r;
				}
			}
		}

		r = new RecyclableStreamDecodeGifTask(request);
		return r;
	}

	@Override
	public void c() {
		if (a_3) {
			i();

			synchronized (sPoolLock) {
				// The free list is capped at 50; a task returned beyond that is dropped.
				if (sPoolSize < 50) {
					next = sPool;
					sPool = this;
					sPoolSize++;
				}
			}
		}
	}

	public static void initPool() {
		synchronized (sPoolLock) {
			sPool = null;
			for (int i = 0; i < s; i++) {
				RecyclableStreamDecodeGifTask m = new RecyclableStreamDecodeGifTask((ImageRequest) null);
				m.next = sPool;
				sPool = m;
				sPoolSize++;
			}
		}
	}
}
