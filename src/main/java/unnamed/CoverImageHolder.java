/*
 * Holds a cover view together with the image state, load options and URL tracked for it, starting
 * with state 0 and no options or URL.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import com.tencent.mobileqq.qzoneplayer.cover.view.VideoCoverView;

public class CoverImageHolder {
    final VideoCoverView view;
    public int imageState;
    public ImageLoader.Options imageInfo;
    public String imageUrl;
    
    public CoverImageHolder(VideoCoverView coverView){
        view = coverView;
        imageState = 0;
        imageInfo = null;
        imageUrl = null;
    }
}
