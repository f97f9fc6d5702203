/*
 * Caches the child views of one trip timeline row, found once when the row is inflated and stored
 * as its tag, so TravelPhotoAdapter can rebind a recycled row without looking its views up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.CommonLine;

public class TravelPhotoViewHolder
{
    
    public TravelPhotoViewHolder(TravelPhotoAdapter travelphotoadapter)
    {
        adapter = travelphotoadapter;
    }

    RelativeLayout container;
    RelativeLayout dateContainer;
    RelativeLayout dayContainer;
    SafeTextView dateText;
    SafeTextView titleText;
    SafeTextView extraText;
    ImageView icon;
    CommonLine topLine;
    CommonLine bottomLine;
    final TravelPhotoAdapter adapter;
}
