/*
 * Holds the views of one photo-group card together with its adapter, a selection state, and the
 * cancelled flag that PhotoGroupCoverImageListener checks before using a loaded cover.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.misc.localphoto.ui.LocalPhotoLinearGradientView;
import com.syteria.misc.localphoto.ui.QZoneImageSwitchView;
import com.syteria.widget.AsyncImageView;

public class PhotoGroupViewHolder {
    int selectionState;
    RelativeLayout coverContainer;
    ImageView coverImageView;
    AsyncImageView asyncCoverImageView;
    RelativeLayout badgeContainer;
    ImageView badgeImageView;
    TextView badgeText;
    TextView coverTitle;
    TextView countText;
    RelativeLayout footerContainer;
    TextView footerText;
    public QZoneImageSwitchView imageSwitchView;
    public LocalPhotoLinearGradientView gradientView;
    /** 为 true 时忽略封面加载完成回调 */
    boolean cancelled;
    final PhotoGroupCardAdapter adapter;

    PhotoGroupViewHolder(PhotoGroupCardAdapter adapter) {
        this.adapter = adapter;
        // A new holder starts with selectionState 1 and not cancelled, so cover load results are
        // applied until something sets the flag.
        this.selectionState = 1;
        this.cancelled = false;
    }
}
