package com.syteria.event.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * checkLayoutParams accepts only this class, so children with other params get them converted.
 */
public class ExtendGallery$LayoutParams extends ViewGroup.LayoutParams
{

	/**
	 * @param c the application environment
	 * @param attrs the set of attributes from an XML tag
	 */
	public ExtendGallery$LayoutParams(Context c, AttributeSet attrs)
	{
		super(c, attrs);
	}

	public ExtendGallery$LayoutParams(int w, int h)
	{
		super(w, h);
	}

	public ExtendGallery$LayoutParams(ViewGroup.LayoutParams source)
	{
		super(source);
	}
}
