/*
 * Groups the views of one search result row for SearchResultAdapter2, with the BusinessFeedHolder
 * carrying that row's feed data and position. All fields are public, assigned from outside and
 * null until then.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.homepage.ui.component.QzoneSearchResultImageContainer;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.AvatarImageView;

class ResultViewHolder {

	final SearchResultAdapter2 owner;
	
	ResultViewHolder(SearchResultAdapter2 adapter2) {
		owner=adapter2;
	}
	
    public LinearLayout contentLayout;
    public QzoneSearchResultImageContainer imageContainer;
    public View itemView;
    public RelativeLayout headerLayout;
    public TextView nameView;
    public AvatarImageView avatarView;
    public TextView timeView;
    public TextView countView;
    public ProgressBar loadingBar;
    public BusinessFeedHolder feedHolder;
    public CellTextView textView;
}
