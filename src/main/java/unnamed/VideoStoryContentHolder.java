/*
 * View holder for one video cell. bind stores the item, then loads the cover image and sets the
 * like and comment counts from the item's recommendation info. Whenever a link in that chain is
 * null, each part falls back to the placeholder image or a count of zero. Counts above 99 display
 * as 99+, and counts of zero or less hide both the icon and the number.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoItemData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.widget.AsyncImageView;
import com.syteria.util.QZLog;

/**
 * 视频故事视图数据内容viewHolder，负责显示具体数据内容
 */

public class VideoStoryContentHolder extends RecyclerView.ViewHolder
{
	QzoneVerticalVideoItemData itemData;
	private AsyncImageView coverImage;
	private TextView likeCount;
	private TextView commentCount;
	private Drawable placeholder;
	private ImageView likeIcon;
	private ImageView commentIcon;


	public VideoStoryContentHolder(View itemView)
	{
		super(itemView);
		coverImage = (AsyncImageView) itemView.findViewById(2131434486);
		// Kept so the placeholder can be shown directly when no cover can be used, and the same
		// resource is also the async image view's default image.
		placeholder = itemView.getContext().getResources().getDrawable(2130840795);
		coverImage.setDefaultImage(2130840795);

		likeIcon = (ImageView)itemView.findViewById(2131434487);
		likeCount = (TextView)itemView.findViewById(2131434488);
		commentIcon = (ImageView)itemView.findViewById(2131434489);
		commentCount = (TextView)itemView.findViewById(2131434490);

	}

	public void bind(QzoneVerticalVideoItemData _data)
	{
		itemData = _data;

		loadCover();
		bindLikes();
		bindComments();
	}

	private void loadCover()
	{
		if (itemData == null || itemData.mVideoRecommendInfo == null || itemData.mVideoRecommendInfo.mCellVideoInfo == null)
		{
			coverImage.setImageDrawable(placeholder);
		}
		else
		{
			VideoInfo info = itemData.mVideoRecommendInfo.mCellVideoInfo;
			String url = "";
			// Prefers bigUrl, then currentUrl, then coverUrl, and takes the first that is not null
			// even if its url string is empty.
			if (info.bigUrl != null)
			{
				QZLog.log("VideoStoryAggregateContentViewHolder", 4, "use bigUrl!");
				url = info.bigUrl.url;
			} else if (info.currentUrl != null)
			{
				QZLog.log("VideoStoryAggregateContentViewHolder", 4, "use currentUrl!");
				url = info.currentUrl.url;
			} else if (info.coverUrl != null)
			{
				QZLog.log("VideoStoryAggregateContentViewHolder", 4, "use coverUrl!");
				url = info.coverUrl.url;
			}
			// An empty or null url string shows the placeholder instead of starting a load.
			if (!TextUtils.isEmpty(url))
			{
				coverImage.setAsyncImage(url);
			}
			else
			{
				QZLog.warn("VideoStoryAggregateContentViewHolder", "not any cover url can use!");
				coverImage.setImageDrawable(placeholder);
			}

		}

	}

	private void bindLikes()
	{
		if (itemData == null || itemData.mVideoRecommendInfo == null || itemData.mVideoRecommendInfo.mCellLikeInfo == null)
		{
			showLikeCount(0);
		}
		else
		{
			showLikeCount(itemData.mVideoRecommendInfo.mCellLikeInfo.likeNum);
		}
	}

	private void showLikeCount(int count)
	{
		// A count of 0 or less hides the icon and the text, though the text is still updated.
		likeIcon.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		likeCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		// For example, 100 displays as 99+ and 99 displays as 99.
		if (count > 99)
		{
			likeCount.setText("99+");
		}
		else
		{
			likeCount.setText(String.valueOf(count));
		}
	}

	private void bindComments()
	{
		if (itemData == null || itemData.mVideoRecommendInfo == null || itemData.mVideoRecommendInfo.mCellCommentInfo == null)
		{
			showCommentCount(0);
		}
		else
		{
			showCommentCount(itemData.mVideoRecommendInfo.mCellCommentInfo.realCount);
		}
	}

	private void showCommentCount(int count)
	{
		// Same rules as showLikeCount: hidden at 0 or less, and shown as 99+ above 99.
		commentIcon.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		commentCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		if (count > 99)
		{
			commentCount.setText("99+");
		}
		else
		{
			commentCount.setText(String.valueOf(count));
		}
	}

	public void setOnItemClickListener(View.OnClickListener listener)
	{
		this.itemView.setOnClickListener(listener);
	}
}
