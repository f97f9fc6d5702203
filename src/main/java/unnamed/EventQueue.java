/*
 * Singly linked FIFO of pooled events chained through their next field, with every operation
 * synchronized on the queue; enqueue wakes waiting threads, and dequeueOrWait blocks up to the
 * timeout while the queue is empty.
 */
package unnamed;

public final class EventQueue {

	private PooledEvent head;
	private PooledEvent tail;
	
	public synchronized void enqueue(PooledEvent event) 
	{
		if(event == null) 
		{
			throw new NullPointerException("null cannot be enqueued");
		}
		
		if(tail != null) 
		{
			tail.next = event;
			tail = event;
		}
		else if(head != null) 
		{
			throw new IllegalStateException("Head present, but no tail");
		}
		else 
		{
			tail = event;
			head = tail;
		}
		notifyAll();
	}
	
	public synchronized PooledEvent dequeue() 
	{
		PooledEvent next = head;
		if(head != null) 
		{
			head = head.next;
			if(head == null) 
			{
				tail = null;
			}
		}
		return next;
	}
	
	public synchronized PooledEvent dequeueOrWait(int timeoutMillis) throws InterruptedException {
		if(head == null) 
		{
			wait(timeoutMillis);
		}
		// Returns null if the wait times out with the queue still empty.
		return dequeue();
	}
}
