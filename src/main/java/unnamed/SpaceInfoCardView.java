/*
 * Builds a fixed-size card view that shows an avatar, a title and a stats line taken from a
 * ShareStyleInfo. The constructor inflates and lays out the views first and binds data second, so
 * bindData depends on the fields that initViews sets. Because measuring and layout happen at
 * construction, getRootView returns a view that can be drawn without being attached to a window.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.widget.AsyncImageView;
import com.syteria.util.ViewUtils;

public class SpaceInfoCardView
{
    private Context context;
    
    private View rootView;

    private AsyncImageView avatarView;
    private TextView statsView;
    private TextView titleView;
    
    private StringBuilder statsBuilder;
    
    public SpaceInfoCardView(Context ctx, ShareStyleInfo styleInfo)
    {
        context = ctx;
        initViews();
        bindData(styleInfo);
    }

    private void bindData(ShareStyleInfo styleInfo)
    {
        // A null info leaves the default avatar image and empty texts in place.
        if (styleInfo != null)
        {
            boolean isAppend = false;

            // The avatar URL is looked up through FeedEnv using expireTime, and an empty result
            // keeps the default image.
            String avatarUrl = FeedEnv.getInstance().getStringForLong(Long.valueOf(styleInfo.expireTime));
            if (avatarView != null && !TextUtils.isEmpty(avatarUrl)) {
                avatarView.setAsyncClipSize(ViewUtils.dpToPx(55.0F), ViewUtils.dpToPx(55.0F));
                avatarView.setAsyncImage(avatarUrl);
            }

            if (titleView != null)
                titleView.setText(styleInfo.styleUrl + "的空间");

            // Each counter is appended only when it is positive, and isAppend adds the separating
            // space only after the first one was written. For example, updateTime 0 with styleType
            // 5 yields just the second label and its count.
            statsBuilder = new StringBuilder();

            if (styleInfo.updateTime > 0) {
                isAppend = true;
                statsBuilder.append("粉丝 ").append(NumberFormatUtil.formatCount(styleInfo.updateTime));
            }
            if (styleInfo.styleType > 0) {
                statsBuilder.append(isAppend ? " " : ""
                ).append("访客 ").append(NumberFormatUtil.formatCount(styleInfo.styleType));
            }

            if (statsView != null)
                statsView.setText(statsBuilder.toString());
        }
    }

    private void initViews()
    {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied;
        // its size comes from the exact measure specs below.
        rootView = LayoutInflater.from(context).inflate(2130904349, null, false);
        avatarView = ((AsyncImageView)rootView.findViewById(2131433698));
        avatarView.setDefaultImage(2130838349);
        statsView = ((TextView)rootView.findViewById(2131433700));
        statsView.setTextColor(context.getResources().getColor(2131558435));
        titleView = ((TextView)rootView.findViewById(2131433699));
        titleView.setTextColor(context.getResources().getColor(2131558435));
        // Measure and lay out the card at a fixed size so it can be rendered off-screen
        rootView.measure(View.MeasureSpec.makeMeasureSpec(ViewUtils.dpToPx(159.0F), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ViewUtils.dpToPx(55.0F), View.MeasureSpec.EXACTLY));
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
    }

    public View getRootView()
    {
        return rootView;
    }
}
