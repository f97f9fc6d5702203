/*
 * Holds the views of one photo-category entry for the photo category adapter: a container, a cover
 * with a title and a count, and arrays for its sub-items.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePhotoCategoryAdapter;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class PhotoCategoryHolder {
    final QZonePhotoCategoryAdapter adapter;
    public LinearLayout container;
    public AsyncImageView coverImage;
    public TextView titleText;
    public TextView countText;
    public RelativeLayout[] itemLayouts;
    public AsyncImageView[] itemCovers;
    public TextView[] itemTitles;

    private PhotoCategoryHolder(QZonePhotoCategoryAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Delegates to the private constructor, which keeps only the adapter; the view fields and
     * arrays stay null until they are assigned from outside.
     */
    public PhotoCategoryHolder(QZonePhotoCategoryAdapter adapter, CircleAvatarProcessor processor) {
        this(adapter);
    }
}
