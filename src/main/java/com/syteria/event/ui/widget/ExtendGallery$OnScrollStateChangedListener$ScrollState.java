/*
 * Scroll states that the gallery reports to its scroll-state listener.
 */
package com.syteria.event.ui.widget;

public enum ExtendGallery$OnScrollStateChangedListener$ScrollState
	{
		/**
		 * Any movement, including a finger drag, reports FLING; only finishing the scroll restores
		 * IDLE.
		 */
		SCROLL_STATE_IDLE, SCROLL_STATE_FLING
	}
