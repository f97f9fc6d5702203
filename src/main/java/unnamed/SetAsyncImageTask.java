/*
 * Runnable posted by CheckImageCacheTask that sets the chosen URL on the parent task's picture
 * view, on the handler thread it was posted to.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class SetAsyncImageTask implements Runnable {
    final CheckImageCacheTask parent;
    final String url;

    SetAsyncImageTask(CheckImageCacheTask parent, String url) {
        this.parent = parent;
        this.url = url;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The layout is reached through the parent task, so both tasks share the same page.
        parent.layout.pictureView.setAsyncImage(url);
    }
}
