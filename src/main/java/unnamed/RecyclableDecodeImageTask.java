/*
 * DecodeImageTask subclass that reuses instances through a static LIFO free list, linked through
 * next and guarded by sPoolLock. The static initializer fills it with s instances. obtain pops a
 * task and rebinds it to the request, or constructs a new one. c calls i and pushes the task back
 * while fewer than 50 are held. When a_3 is false, the pool is bypassed in both directions. The
 * overrides replace the superclass work with b(13) whenever a_4() is true.
 */
package unnamed;

import com.tencent.component.media.image.DecodeImageTask;

/**
 * 本类为DecodeImageTask的回收版
 * 
 */
public class RecyclableDecodeImageTask extends DecodeImageTask {
	private static final Object sPoolLock = new Object();
	private static RecyclableDecodeImageTask sPool = null;
	private static int sPoolSize = 0;
	private RecyclableDecodeImageTask next = null;

	static {
		initPool();
	}

	private RecyclableDecodeImageTask(ImageTask request) {
		super(request);
	}

	private RecyclableDecodeImageTask(ImageRequest request) {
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
		} else {
			super.a(type, args);
		}
	}

	/**
	 * Returns a pooled task instance, or a new one if none is available.
	 */
	public static RecyclableDecodeImageTask obtain(ImageTask request) {
		RecyclableDecodeImageTask r = null;
		// With a_3 false, obtain always constructs a new task.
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

		r = new RecyclableDecodeImageTask(request);
		return r;
	}

	public static RecyclableDecodeImageTask obtain(ImageRequest request) {
		RecyclableDecodeImageTask r = null;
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

		r = new RecyclableDecodeImageTask(request);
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
				// Prefilled tasks are built with a null request and get their real one from
				// obtain.
				RecyclableDecodeImageTask m = new RecyclableDecodeImageTask((ImageRequest) null);
				m.next = sPool;
				sPool = m;
				sPoolSize++;
			}
		}
	}
}
