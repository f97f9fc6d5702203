/*
 * Marker interface for long-click listeners; it declares no methods.
 */
package com.syteria.module.feedcomponent.ui;

public interface ViewArea$OnAreaLongClickedListener {
	}
