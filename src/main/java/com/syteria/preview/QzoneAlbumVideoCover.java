/*
 * Video cover that keeps the base cover's behaviour but draws no play icon: all three constructors
 * pass their arguments straight to BaseVideoCover, and drawPlayIcon has an empty body.
 */
package com.syteria.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

public class QzoneAlbumVideoCover extends BaseVideoCover {

	public QzoneAlbumVideoCover(Context context,
			AttributeSet attributeset, BaseVideo video) {
		super(context, attributeset, video);
	}

	public QzoneAlbumVideoCover(Context context, BaseVideo video) {
		super(context, video);
	}

	public QzoneAlbumVideoCover(Context context, AttributeSet attributeset,
			int i, BaseVideo video) {
		super(context, attributeset, i, video);
	}

	@Override
	protected void drawPlayIcon(Canvas canvas) {
		
	}

}
