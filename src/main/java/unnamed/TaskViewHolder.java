/*
 * Holds the child views of one queue row, so they are looked up once, when the row is inflated.
 * TaskListAdapter stores the holder under a keyed view tag, and fillHolder writes task data into
 * its fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.PercentProgressBar;
import com.tencent.mobileqq.widget.ShaderAnimLayout;

public class TaskViewHolder
{
    Button actionButton;
    ImageView badgeImage;
    AsyncImageView coverImage;
    TextView countText;
    RelativeLayout contentLayout;
    CellTextView descriptionText;
    LinearLayout overlayLayout;
    ProgressBar progressSpinner;
    TextView statusText;
    ShaderAnimLayout swipeLayout;
    PercentProgressBar uploadProgressBar;

    TaskViewHolder() {}
}
