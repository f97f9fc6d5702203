/*
 * Callback that receives the clicked area and the clicked text cell, which may be null.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.proxy.feedcomponent.text.TextCell;

public interface ViewArea$OnAreaClickedListener {
		public void onAreaClicked(ViewArea area, TextCell clickedText);
	}
