/*
 * Holds the views of one inflated search-result row, so SearchFeedAdapter.getView can rebind a
 * recycled view without looking its children up again. It is stored as that view's tag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.QzoneSearchResultImageContainer;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.AvatarImageView;

import mqq.app.MobileQQ;

class SearchFeedViewHolder
{

    SearchFeedViewHolder(SearchFeedAdapter adapter)
    {
        this.adapter = adapter;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled)
        {
            MobileQQ.class.getName();
        }
    }

    public AvatarImageView avatarView;
    public LinearLayout contentLayout;
    /**
     * rootView, contentLayout and footerLayout are the three sections getView switches, with one
     * visible per row type.
     */
    public View rootView;
    public ProgressBar progressBar;
    public RelativeLayout footerLayout;
    public TextView nicknameText;
    public QzoneSearchResultImageContainer imageContainer;
    public CellTextView summaryText;
    /**
     * Records the row bound most recently. It is set only for feed rows and is not cleared when
     * the view is rebound as another row type.
     */
    public SearchFeedItem feedItem;
    public TextView timeText;
    final SearchFeedAdapter adapter;
}
