/*
 * When run, starts an asynchronous DlnaModuleLoader module load whose LoadStateListener wraps this
 * runnable, which exposes the viewer field.
 */
package com.syteria.preview;

import unnamed.DlnaModuleLoader;
import unnamed.LoadStateListener;

public class QzonePictureViewerLoader implements Runnable {
	public final QzonePictureViewer viewer;

	QzonePictureViewerLoader(QzonePictureViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void run() {
		DlnaModuleLoader.getInstance().loadModuleAsync(
				new LoadStateListener(this));
	}
}
