/*
 * Callbacks for one image's load: started, progress as a float, loaded or failed, each given the
 * image concerned.
 */
package com.syteria.widget;

/** listener */
public interface AsyncImageable$AsyncImageListener {
    public void onImageStarted(AsyncImageable image);
    public void onImageProgress(AsyncImageable image, float progress);
    public void onImageLoaded(AsyncImageable image);
    public void onImageFailed(AsyncImageable image);
}
