/*
 * Batches observer events onto a Looper thread. post wraps each observer and payload in a pooled
 * event, queues it, and sends a wake-up message only when none is pending. handleMessage drains
 * the queue into the event center and re-sends itself after maxTimeMillis, so a burst of events
 * yields the thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.syteria.common.event.EventCenter;

public final class EventDispatchHandler extends Handler {

	private final EventCenter eventCenter;
	private final int maxTimeMillis;
	private final EventQueue queue;
	private boolean scheduled;
	
	public EventDispatchHandler(EventCenter eventCenter, Looper looper, int maxTimeMillis) {
		super(looper);
		this.eventCenter = eventCenter;
		this.maxTimeMillis = maxTimeMillis;
		queue = new EventQueue();
	}
	
	public void post(EventObserver observer, Object data) 
	{
		PooledEvent event = PooledEvent.obtain(observer, data);
		synchronized(this) 
		{
			queue.enqueue(event);
			if(!scheduled) 
			{
				scheduled = true;
				sendMessage(obtainMessage());
			}
		}
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		try
		{
			long start = SystemClock.uptimeMillis();
			// Dispatch queued events until the queue is empty or the time slice is used up.
			do 
			{
				PooledEvent event = queue.dequeue();
				// A null from the unlocked dequeue is checked again under the handler lock, so an
				// event posted between the two checks still gets dispatched instead of waiting
				// with scheduled already false.
				if(event == null) {
					synchronized (this) 
					{
						event = queue.dequeue();
						if(event == null) 
						{
							scheduled = false;
							return;
						}
					}
				}
				eventCenter.invokeObserver(event);
			} while (SystemClock.uptimeMillis() - start < maxTimeMillis);
			sendMessage(obtainMessage());
			scheduled = true;
		}
		catch (Throwable e)
		{
			scheduled = false;
			throw e;
		}
	}
}
