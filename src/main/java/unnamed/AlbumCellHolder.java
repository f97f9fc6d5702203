/*
 * Holds the views of one album cell so an adapter can reach them again without new lookups. The
 * constructor keeps the owning PhotoSearchAdapter and creates the slot arrays: three for count
 * texts and item layouts, and four for photo layouts, photo views and captions.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;

/**
 * 单元格视图的 holder
 */
public class AlbumCellHolder {

    RelativeLayout root;

    TextView[] countTexts;

    RelativeLayout[] itemLayouts;

    AsyncImageView[] photoViews;

    TextView[] captionViews;

    LinearLayout infoLayout;

    ImageView cover;

    TextView title;

    RelativeLayout actionBar;

    LinearLayout footer;

    RelativeLayout overlay;

    RelativeLayout[] photoLayouts;

    final PhotoSearchAdapter adapter;

    AlbumCellHolder(PhotoSearchAdapter ps) {
        adapter = ps;
        // The fields are still unset here, so every check passes, and each array starts with all
        // its slots null until views are stored in it.
        if(countTexts == null){
            countTexts = new TextView[3];
        }
        if(itemLayouts == null){
            itemLayouts = new RelativeLayout[3];
        }
        if(photoLayouts == null){
            photoLayouts = new RelativeLayout[4];
        }
        if(photoViews == null){
            photoViews = new AsyncImageView[4];
        }
        if(captionViews == null){
            captionViews = new TextView[4];
        }
    }
}
