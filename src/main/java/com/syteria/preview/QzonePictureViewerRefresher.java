/*
 * When run, pushes the viewer's current items and current index into the viewer's adapter so the
 * adapter matches the viewer's state.
 */
package com.syteria.preview;

class QzonePictureViewerRefresher implements Runnable {
	final QzonePictureViewer viewer;

	QzonePictureViewerRefresher(QzonePictureViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void run() {
		viewer.adapter.setItems(this.viewer.getItems(), this.viewer.getCurrentIndex());
	}
}
