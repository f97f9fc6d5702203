/*
 * Holds a cover's load status, the loader Options result and the image URL, starting at status 0
 * with no result or URL.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

public class CoverState {
    final BaseVideoCover cover;

    public int status;
    public ImageLoader.Options result;
    public String imageUrl;

    public CoverState(BaseVideoCover cover) {
        this.cover = cover;
        this.status = 0;
        this.result = null;
        this.imageUrl = null;
    }
}
