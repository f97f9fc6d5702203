/*
 * Looks up five child views under a given root and switches between two displays: separate video
 * and photo counts, or a single total line. bindData picks one of them from an AlbumCacheData.
 * hideCounts and showCounts toggle the three display groups together. Every method checks the
 * views it touches for null, so an instance built from a null root does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;

public class AlbumCountView
{
    /**
     * Stays null when the constructor gets null, and the other views are then never looked up.
     */
    private View rootView;
    private LinearLayout videoContainer;
    private TextView videoCountText;
    private LinearLayout photoContainer;
    private TextView photoCountText;
    private TextView totalText;

    public AlbumCountView(View paramView)
    {
        if (paramView == null)
            return;
        this.rootView = paramView;
        // Each lookup casts straight to the widget type, so a view of another type under one of
        // these ids throws ClassCastException here; a missing id leaves the field null.
        this.videoContainer = ((LinearLayout)this.rootView.findViewById(2131432239));
        this.videoCountText = ((TextView)this.rootView.findViewById(2131432240));
        this.photoContainer = ((LinearLayout)this.rootView.findViewById(2131432241));
        this.photoCountText = ((TextView)this.rootView.findViewById(2131432242));
        this.totalText = ((TextView)this.rootView.findViewById(2131432243));
    }

    public void hideCounts()
    {
        // Nothing changes unless all three views were found.
        if ((this.videoContainer != null) && (this.photoContainer != null) && (this.totalText != null))
        {
            this.videoContainer.setVisibility(View.GONE);
            this.photoContainer.setVisibility(View.GONE);
            this.totalText.setVisibility(View.GONE);
        }
    }

    public void showCounts()
    {
        // Same guard as hideCounts; the count text views are not checked because this method does
        // not touch them.
        if ((this.videoContainer != null) && (this.photoContainer != null) && (this.totalText != null))
        {
            this.videoContainer.setVisibility(View.VISIBLE);
            this.photoContainer.setVisibility(View.VISIBLE);
            this.totalText.setVisibility(View.VISIBLE);
        }
    }

    public void bindData(AlbumCacheData paramAlbumCacheData)
    {
        // The data and every view used below must be non-null, or the call is ignored and the
        // previous display stays.
        if ((paramAlbumCacheData != null) && (this.videoContainer != null) && (this.videoCountText != null) && (this.photoContainer != null) && (this.photoCountText != null) && (this.totalText != null))
        {
            int i = paramAlbumCacheData.videoNum;
            int j = paramAlbumCacheData.photoNum;
            // Only when both counts are zero does the total line replace the two counts; e.g.
            // videoNum 0 and photoNum 3 still shows both containers, with "0" for video and "3"
            // for photo.
            if ((i == 0) && (j == 0))
            {
                this.videoContainer.setVisibility(View.GONE);
                this.photoContainer.setVisibility(View.GONE);
                this.totalText.setVisibility(View.VISIBLE);
                // The total comes from albumnum, not from the two zero counts, followed by a fixed
                // text suffix.
                this.totalText.setText(paramAlbumCacheData.albumnum + "个影像");
            }
            else
            {
                this.videoContainer.setVisibility(View.VISIBLE);
                this.photoContainer.setVisibility(View.VISIBLE);
                this.totalText.setVisibility(View.GONE);
                this.photoCountText.setText(String.valueOf(j));
                this.videoCountText.setText(String.valueOf(i));
            }
        }
    }
}
