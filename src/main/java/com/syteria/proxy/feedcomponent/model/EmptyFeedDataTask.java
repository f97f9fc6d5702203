/*
 * Runnable that keeps a reference to one BusinessFeedData and does nothing when run.
 */
package com.syteria.proxy.feedcomponent.model;

class EmptyFeedDataTask implements Runnable {
	final BusinessFeedData feedData;

	EmptyFeedDataTask(BusinessFeedData feedData) {
		this.feedData = feedData;
	}

	@Override
	public void run() {
	}
}
