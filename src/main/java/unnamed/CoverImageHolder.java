package unnamed;

import com.tencent.mobileqq.qzoneplayer.cover.view.VideoCoverView;

public class CoverImageHolder {
    final VideoCoverView view;
    public int imageState;
    public ImageLoadOptions imageInfo;
    public String imageUrl;
    
    /**
     * A new holder starts with imageState 0 and no image info or url.
     */
    public CoverImageHolder(VideoCoverView coverView){
        view = coverView;
        imageState = 0;
        imageInfo = null;
        imageUrl = null;
    }
}
