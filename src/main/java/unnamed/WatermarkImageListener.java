/*
 * Listens to image loads for one photo cell in a row holder and reacts only to failure. When the
 * failed image is still that cell's image and its download-failure options hold a live watermark
 * drawable, it shows that drawable if a config switch allows it. Otherwise it logs the switch
 * value or the missing options.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

class WatermarkImageListener implements AsyncImageable$AsyncImageListener {
    final RecentPhotoAdapter owner;
    final PhotoRowCellsHolder holder;
    final int index;
    
    WatermarkImageListener(RecentPhotoAdapter owner, PhotoRowCellsHolder holder, int index) {
        this.owner = owner;
        this.holder = holder;
        this.index = index;
    }
    
    @Override
    public void onImageStarted(AsyncImageable imageable) {
        // Not needed
    }
    
    @Override
    public void onImageLoaded(AsyncImageable imageable) {
        // Not needed
    }
    
    @Override
    public void onImageProgress(AsyncImageable imageable, float progress) {
        // Not needed
    }
    
    @Override
    public void onImageFailed(AsyncImageable imageable) {
        // Handle image load failure
        if (imageable != null && holder.photoImages[index].equals(imageable)) {
            ImageLoader.Options failureOptions = holder.photoImages[index].getDownloadFailedOptions();
            
            // watermarkDrawableRef is a reference whose get() may return null, so all three checks
            // must pass before the drawable is read.
            if (failureOptions != null && failureOptions.watermarkDrawableRef != null && failureOptions.watermarkDrawableRef.get() != null) {
                // The switch is on only when the config value equals 1, the same value passed as
                // the default.
                boolean watermarkEnabled = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumWaterPic", 1) == 1;
                QZLog.d("QZonePersonalAlbumRecentAdapter", 1, "onImageFailed enableAlbumWaterPic:" + watermarkEnabled);
                
                if (watermarkEnabled) {
                    Drawable drawable = (Drawable) failureOptions.watermarkDrawableRef.get();
                    holder.photoImages[index].setImageDrawable(drawable);
                }
            } else {
                QZLog.d("QZonePersonalAlbumRecentAdapter", 1, "onImageFailed options or options.watermarkDrawableRef is null");
            }
        }
    }
}
