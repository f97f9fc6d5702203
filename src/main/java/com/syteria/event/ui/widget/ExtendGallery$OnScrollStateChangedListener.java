package com.syteria.event.ui.widget;

/**
 * Interface definition for a callback to be invoked when the scroll
 * state for this Gallery changed.
 */
public interface ExtendGallery$OnScrollStateChangedListener
{

	/**
	 * Callback that will be invoked when the scroll state has changed.
	 * 
	 * @param scrollState the new scroll state.
	 */
	void onScrollStateChanged(ExtendGallery$OnScrollStateChangedListener$ScrollState scrollState);
}
