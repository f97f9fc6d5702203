/*
 * Feeds the publish queue screen's list with one row per queued upload task. Each call reads the
 * task list through the queue activity, and the adapter keeps no copy of it. getView inflates or
 * reuses a row, binds the task through bindViewHolder, and opens the action panel only on the row
 * whose title key equals selectedUrl. bindViewHolder fills the text, progress and status, then
 * picks a thumbnail whose source depends on the task's concrete class. The listeners and the
 * motion setter are read on each bind, so a change takes effect the next time rows are bound.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.publish.task.QZonePicCommentTask;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.task.QZoneQueueTaskInfo;
import com.syteria.publish.task.QZoneUploadAlbumVideoTask;
import com.syteria.publish.task.QZoneUploadH5VideoTask;
import com.syteria.publish.task.QZoneUploadShuoShuoTask;
import com.syteria.publish.task.QZoneUploadVideoCoverTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.PercentProgressBar;
import com.tencent.mobileqq.widget.MotionViewSetter;
import com.tencent.mobileqq.widget.ShaderAnimLayout;

import java.io.File;

import mqq.app.MobileQQ;

public class QueueTaskAdapter extends BaseAdapter {
    /**
     * Source of the task list, the title keys and the thumbnail clip size, all read through the
     * activity's static accessors.
     */
    final QZonePublishQueueAcitvity activity;
    private Context context;
    /**
     * Given only to the selected row's action button; every other row's button gets a null
     * listener.
     */
    private View.OnClickListener buttonClickListener;
    /**
     * Set on every row; the row's default tag holds its task, so this listener can read it from
     * the clicked view.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Optional; when set, it receives the selected row's view and position on each bind.
     */
    private MotionViewSetter motionViewSetter;
    private LayoutInflater inflater;
    /**
     * Title key of the row whose action panel is open; null matches no row.
     */
    private String selectedUrl = "";

    public QueueTaskAdapter(QZonePublishQueueAcitvity activity, Context context) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The size is read from the activity's list on every call, so the count follows the list
        // whenever the list view asks again.
        return QZonePublishQueueAcitvity.getTaskList(this.activity).size();
    }

    /**
     * Returns null instead of throwing for a position outside the list, e.g. -1 or size();
     * bindViewHolder then skips the row and leaves the reused view's old content.
     */
    public QZoneQueueTask getTask(int position) {
        QZoneQueueTask task;
        if (position >= 0 && position < QZonePublishQueueAcitvity.getTaskList(this.activity).size()) {
            task = (QZoneQueueTask) QZonePublishQueueAcitvity.getTaskList(this.activity).get(position);
        } else {
            task = null;
        }
        return task;
    }

    @Override
    public Object getItem(int position) {
        return getTask(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with a task when the list changes.
        return (long) position;
    }

    /**
     * Takes effect only when rows are bound again; until then, the open panel stays where it was.
     */
    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMotionViewSetter(MotionViewSetter motionViewSetter) {
        this.motionViewSetter = motionViewSetter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row looks up each child once and keeps them in a holder stored under
        // tag_viewholder. The default tag cannot be used for this because every bind overwrites it
        // with the task.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.qz_item_queuetask_layout, null);
            holder = new ViewHolder();
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.queue_layout);
            holder.maskLayout = (LinearLayout) convertView.findViewById(R.id.item_mask);
            holder.contentText = (CellTextView) convertView.findViewById(R.id.content_text);
            holder.contentText.setLineBreakNeeded(false);
            holder.imageCountText = (TextView) convertView.findViewById(R.id.image_page_text);
            holder.thumbImage = (AsyncImageView) convertView.findViewById(R.id.thumb_image);
            holder.videoIcon = (ImageView) convertView.findViewById(R.id.video_icon);
            holder.uploadProgress = (PercentProgressBar) convertView.findViewById(R.id.job_percent);
            holder.statusText = (TextView) convertView.findViewById(R.id.status_text);
            holder.animLayout = (ShaderAnimLayout) convertView.findViewById(R.id.queue_action_layout);
            holder.actionButton = (Button) convertView.findViewById(R.id.queue_action_btn);
            holder.loadingBar = (ProgressBar) convertView.findViewById(R.id.queue_loading_pb);
            convertView.setTag(R.id.tag_viewholder, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_viewholder);
        }
        QZoneQueueTask task = getTask(position);
        // This title key for the task and position is what selectedUrl is compared against.
        String url = QZonePublishQueueAcitvity.getTaskTitle(this.activity, task, position);
        bindViewHolder(holder, task);
        // An unselected row clears the button's listener and tag, because a recycled view may
        // still carry them from a row that was selected before.
        if (selectedUrl == null || !selectedUrl.equals(url)) {
            holder.animLayout.hide();
            holder.actionButton.setOnClickListener(null);
            holder.actionButton.setTag(null);
            holder.maskLayout.setVisibility(View.VISIBLE);
        } else {
            // Selected row: show the action panel, hand the row to the motion setter, tag the
            // button with its position so the button listener can find the task, and hide the
            // mask.
            holder.animLayout.show();
            if (motionViewSetter != null) {
                this.motionViewSetter.setMotionView(convertView, position);
            }
            holder.actionButton.setOnClickListener(this.buttonClickListener);
            holder.actionButton.setTag(Integer.valueOf(position));
            holder.maskLayout.setVisibility(View.INVISIBLE);
        }
        // Set after binding, so the item listener reads this row's task, or null for an
        // out-of-range position.
        convertView.setTag(task);
        convertView.setOnClickListener(itemClickListener);
        return convertView;
    }

    /**
     * Does nothing for a null task. A null info skips text, progress and status, but the thumbnail
     * is still chosen and loaded.
     */
    final void bindViewHolder(ViewHolder holder, QZoneQueueTask task) {
        if (task != null) {
            QZoneQueueTaskInfo info = task.getInfo();
            if (info != null) {
                // The content cell takes no clicks or long presses itself and is limited to one
                // line.
                holder.contentText.setCellClickable(false);
                holder.contentText.setClickable(false);
                holder.contentText.setLongclickable(false);
                holder.contentText.setRichText(info.richText);
                holder.contentText.setMaxLine(1);
                // Types 0, 1, 4 and 6 show the progress bar only when progress is above zero, with
                // no status icon. Type 3 hides progress and shows no icon. Every other type shows
                // the waiting icon and hides progress.
                if (info.type == 0 || info.type == 4 || info.type == 1 || info.type == 6) {
                    if (info.progress > 0) {
                        holder.uploadProgress.setProgress(info.progress);
                        holder.uploadProgress.setVisibility(View.VISIBLE);
                    } else {
                        holder.uploadProgress.setVisibility(View.INVISIBLE);
                    }
                    holder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    if (info.type == 3) {
                        holder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        holder.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_job_state_waiting, 0, 0, 0);
                    }
                    holder.uploadProgress.setVisibility(View.INVISIBLE);
                }
                holder.statusText.setText(info.title);
                if (info.showLoading) {
                    holder.loadingBar.setVisibility(View.VISIBLE);
                } else {
                    holder.loadingBar.setVisibility(View.GONE);
                }
            }
            // Reset on every bind: the count badge and the video icon start hidden, and the task
            // branches below may turn them back on.
            String imgUrl = "";
            holder.imageCountText.setVisibility(View.INVISIBLE);
            holder.videoIcon.setVisibility(View.GONE);
            int pageCount;
            // With no image urls, a video task uses its cover url and shows the video icon unless
            // isVideoToGif is set; a non-video task keeps an empty url and gets the failure image.
            if (task instanceof QZoneUploadShuoShuoTask) {
                QZoneUploadShuoShuoTask curTask = (QZoneUploadShuoShuoTask) task;
                int currentIndex;
                if (task.getImageUrls() == null || task.getImageUrls().size() == 0) {
                    if (curTask.isVideoTask()) {
                        imgUrl = curTask.getVideoCoverUrl();
                        holder.videoIcon.setVisibility(curTask.isVideoToGif ? View.INVISIBLE : View.VISIBLE);
                    }
                } else {
                    // When the current index equals the total, all images are done: the index is
                    // pulled back to the last image and the badge is hidden. Otherwise the badge
                    // shows the remaining count, e.g. total 5 and index 2 show 3.
                    pageCount = curTask.getTotalImgCount();
                    if (pageCount > 0) {
                        currentIndex = curTask.getCurrentImgIndex();
                        if (currentIndex == pageCount) {
                            currentIndex = pageCount - 1;
                            holder.imageCountText.setVisibility(View.INVISIBLE);
                        } else {
                            holder.imageCountText.setText(String.valueOf(pageCount - currentIndex));
                            holder.imageCountText.setVisibility(View.VISIBLE);
                        }
                        // The index is also checked against the url list, since the total count
                        // comes from the task and may not match the number of urls.
                        if (currentIndex >= 0 && currentIndex < task.getImageUrls().size()) {
                            imgUrl = (String) task.getImageUrls().get(currentIndex);
                            // A url ending in .mp4 gets the video icon; any other url or null
                            // clears it.
                            if (imgUrl == null || !imgUrl.endsWith(".mp4")) {
                                holder.videoIcon.setVisibility(View.GONE);
                            } else {
                                holder.videoIcon.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(imgUrl)) {
                                // Any exception from the file checks is swallowed, leaving the url
                                // and the icon as they were.
                                try {
                                    File file = new File(imgUrl);
                                    // a directory entry stands for a video; show its cover instead
                                    if (file.exists() && file.isDirectory()) {
                                        imgUrl = curTask.getVideoCoverUrl();
                                        if (!TextUtils.isEmpty(imgUrl)) {
                                            holder.videoIcon.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
                // Hides progress for a non-video task with no images or with all images done,
                // overriding the type-based choice above.
                if (!curTask.isVideoTask() && (curTask.getTotalImgCount() == 0 || curTask.getCurrentImgIndex() == curTask.getTotalImgCount())) {
                    holder.uploadProgress.setVisibility(View.INVISIBLE);
                }
            } else if (task instanceof QZonePicCommentTask) {
                QZonePicCommentTask curTask = (QZonePicCommentTask) task;
                int pageCount2;
                // Same remaining-count badge as above, but the total is the url list size, e.g. 4
                // urls and index 1 show 3.
                if (task.getImageUrls() != null && task.getImageUrls().size() != 0) {
                    pageCount2 = task.getImageUrls().size();
                    if (pageCount2 > 0) {
                        int currentIndex = curTask.getCurrentImgIndex();
                        if (currentIndex == pageCount2) {
                            currentIndex = pageCount2 - 1;
                            holder.imageCountText.setVisibility(View.INVISIBLE);
                        } else {
                            holder.imageCountText.setText(String.valueOf(pageCount2 - currentIndex));
                            holder.imageCountText.setVisibility(View.VISIBLE);
                        }
                        imgUrl = (String) task.getImageUrls().get(currentIndex);
                    }
                }
            } else if (task instanceof QZoneUploadVideoCoverTask) {
                // Cover, album video and H5 video tasks all use their cover url and always show
                // the video icon.
                QZoneUploadVideoCoverTask curTask2 = (QZoneUploadVideoCoverTask) task;
                imgUrl = curTask2.getVideoCoverUrl();
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else if (task instanceof QZoneUploadAlbumVideoTask) {
                QZoneUploadAlbumVideoTask curTask3 = (QZoneUploadAlbumVideoTask) task;
                imgUrl = curTask3.getVideoCoverUrl();
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else if (task instanceof QZoneUploadH5VideoTask) {
                QZoneUploadH5VideoTask curTask = (QZoneUploadH5VideoTask) task;
                imgUrl = curTask.getVideoCoverUrl();
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                // Any other task class uses its photo source as the thumbnail.
                imgUrl = task.getPhotoSource();
            }
            // A non-empty url loads asynchronously, clipped to the activity's size, over a
            // transparent placeholder. The return keeps the failure image below from replacing it.
            if (!TextUtils.isEmpty(imgUrl)) {
                holder.thumbImage.setDefaultImage(R.drawable.transparent);
                holder.thumbImage.setAsyncClipSize(QZonePublishQueueAcitvity.getClipWidth(this.activity), QZonePublishQueueAcitvity.getClipHeight(this.activity));
                holder.thumbImage.setAsyncImage(imgUrl);
                return;
            }
            // An empty url from any branch ends here with the failure image.
            holder.thumbImage.setImageResource(R.drawable.qz_bg_failed);
        }
    }
}
