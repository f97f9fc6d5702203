/*
 * Builds the header at the top of an outer photo group in the compressed list: date, age span, day
 * count, memorable-event text, shared-upload caption, description and select button. initViews
 * inflates the layout and caches the child views. bindData then reads only items[0], so items must
 * be non-null and non-empty. When the time is visible it shows the header and calls updateTimeInfo
 * and updateShareContent. In every case it calls updateDesc and then updateSelectButton, and these
 * later steps can overrule visibility set earlier.
 */
package com.syteria.album.business.photolist.ui.listitem;

import com.syteria.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.TimeEvent;
import com.syteria.album.data.model.TimeLine;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;

import java.util.Calendar;

import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import unnamed.AlbumItemHolder;
import unnamed.AlbumPhotoListHost;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import unnamed.PhotoGroup;
import unnamed.PhotoPreviewUtil;

/**
 * 外部父view顶部的那块
 */
public class ParentHeaderCell extends LinearLayout
{
    protected RelativeLayout mCompressTimeBar;
    protected Button mSelectButton;
    protected LinearLayout mCompressAgeLayout;
    protected SafeTextView mAgeView;
    protected FeedDate mTimeView;
    protected CellTextView mCompressEventText;
    protected CellTextView mCompressDescText;
    protected NoShootTimeTitleLayout mCompressNoShootTimeTitle;
    protected SafeTextView mDayCountView;
    protected TextView mShareUploadContentText;

    public ParentHeaderCell(Context context)
    {
        super(context);
    }

    public ParentHeaderCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void initViews(AlbumPhotoListHost host)
    {
        inflate(host.getContext(), R.layout.qz_item_photolist_compress_head, this);
        setOrientation(VERTICAL);

        mCompressNoShootTimeTitle = (NoShootTimeTitleLayout) findViewById(R.id.no_shoot_time_title);

        mCompressAgeLayout = (LinearLayout) findViewById(R.id.age_layout);
        mAgeView = (SafeTextView) findViewById(R.id.age_text);

        mCompressTimeBar = (RelativeLayout) findViewById(R.id.compress_time_bar);

        mSelectButton = (Button) findViewById(R.id.compress_select_button);

        mTimeView = (FeedDate) findViewById(R.id.compress_date_text);
        // The date colour is set once here, and binding never changes it.
        mTimeView.setTextColor(host.getResources().getColor(R.color.qz_color_FF333333));

        mCompressDescText = (CellTextView) findViewById(R.id.compress_desc_text);

        mDayCountView = (SafeTextView) findViewById(R.id.compress_day_count);

        mTimeView.setStyleEnabled(false);

        // 大事记显示
        mCompressEventText = (CellTextView) findViewById(R.id.compress_event_text);
        // The event text uses a nine-patch selector as its background.
        mCompressEventText.setNinePatchBackground(R.drawable.middletextinputselector);

        // 一键分享控件
        mShareUploadContentText = (TextView) findViewById(R.id.share_upload_content_text);
    }

    /**
     * i is the row's adapter position, used to compare with the previous row. representIndex goes
     * to the no-shoot-time title.
     */
    public void bindData(AlbumItemHolder albumItemHolder, AlbumPhotoListHost host, PhotoCacheData[] items, PhotoGroup group, boolean isSelectMode, boolean clickable, boolean
            isCanSelectAll, int representIndex, int i)
    {
        // The share caption is not touched in this branch, so it keeps whatever visibility it had
        // before.
        if (items[0] == null || (items[0].timevisible == false))
        {
            setVisibility(View.GONE);
            mCompressNoShootTimeTitle.setVisibility(View.GONE);
            mCompressAgeLayout.setVisibility(View.GONE);
            mCompressTimeBar.setVisibility(View.GONE);
            mCompressEventText.setVisibility(View.GONE);
        }
        else
        {
            setVisibility(View.VISIBLE);
            // updateShareContent is only reached here. Its flag requires a non-empty caption and
            // at least two sharing attribute entries in the album data.
            updateTimeInfo(albumItemHolder, host, items, isSelectMode, clickable, isCanSelectAll, representIndex, i, group);

            // 有上传文案且为多人共享相册时显示
            updateShareContent(host, items[0], !TextUtils.isEmpty(items[0].shareUploadContent) && host.getAlbumData() != null
                    && host.getAlbumData().sharingAlbumClientAttrArrayList != null
                    && host.getAlbumData().sharingAlbumClientAttrArrayList.size() >= 2, isSelectMode);
        }

        // The description is handled even when the time is hidden, and it can make the header
        // visible again.
        updateDesc(host, items, isSelectMode, clickable);

        updateSelectButton(albumItemHolder, host, items, group, isSelectMode, isCanSelectAll, representIndex);
    }

    /**
     * This runs after updateTimeInfo, so an INVISIBLE set here overrides the VISIBLE that
     * updateTimeInfo gives the button in select mode.
     */
    private void updateSelectButton(AlbumItemHolder albumItemHolder, AlbumPhotoListHost host, PhotoCacheData[] items, PhotoGroup group, boolean isSelectMode, boolean
            isCanSelectAll, int representIndex)
    {
        if (items[0] != null && host != null && isSelectMode)
        {
            albumItemHolder.updateGroupSelectedStatus(group);
            if (items[0].allSelectedStatus)
            {
                mSelectButton.setSelected(true);
                mSelectButton.setText("取消选择");
            }
            else
            {
                mSelectButton.setSelected(false);
                mSelectButton.setText("选择");
            }

            mCompressNoShootTimeTitle.setBtnSelected(items[0].allSelectedStatus, host.getMenuClickListener(group));
            mSelectButton.setOnClickListener(host.getMenuClickListener(group));
            // The button is hidden only when not uploading and either a POI is shown or the host
            // is selecting. For example, uploading true keeps it visible whatever the other flags
            // are. The listener is still attached, but clicks are turned off.
            if (!host.isUploading() && (host.isPoiShown() || host.isSelectMode())) {
                mSelectButton.setVisibility(View.INVISIBLE);
                mSelectButton.setClickable(false);
            }
        }
    }

    private void updateDesc(AlbumPhotoListHost host, PhotoCacheData[] items, boolean isSelectMode, boolean clickable)
    {
        //描述和时间信息在同一个item中
        //desc内容更新
        if (items[0] == null || (items[0].descvisible == false || TextUtils.isEmpty(items[0].desc)) || (host.isCompressed() == false))
        {
            mCompressDescText.setVisibility(View.GONE);
        }
        else
        {
            setVisibility(View.VISIBLE);// 描述不为空时，位于compressTimeTitle中；
            // 其他位置的，需要把使得其中一项不为空时，使得表头可见

            mCompressDescText.setRichText(items[0].desc);
            mCompressDescText.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) mCompressDescText.getLayoutParams();
            // The top margin is 12dp when no time bar sits above, and 0 when one does.
            if (items[0].timevisible == false)
            {
                descParams.topMargin = AlbumEnv.getDisplayHelper().dpToPx(12.0F);
            }
            else
            {
                descParams.topMargin = 0;
            }
            mCompressDescText.setLayoutParams(descParams);
        }

        // Outside select mode and when clickable, a click goes to the first item's single-photo
        // listener, and only in compressed mode. Otherwise the listener is cleared.
        if (!isSelectMode && clickable) //不可点击时不响应点击事件
        {
            if (host != null && items != null && items[0] != null && host.isCompressed())// 只对第一个数据项
            {
                mCompressDescText.setClickable(true);
                mCompressDescText.setOnClickListener(host.getSinglePhotoClickListener(items[0]));
            }
        }
        else
        {
            mCompressDescText.setOnClickListener(null);
            mCompressDescText.setClickable(false);
        }

        // Margins: a time bar alone gets 12dp top and 11dp bottom. With a description under it,
        // the bar gets 12dp top and 5dp bottom, and the description gets 0dp top and 11dp bottom,
        // so the group still ends with an 11dp gap.
        if (items[0] != null && items[0].timevisible && host != null && host.isCompressed())
        {//时间和描述在同一个时间组件中
            LinearLayout.LayoutParams timeLayoutParams = (LinearLayout.LayoutParams) mCompressTimeBar.getLayoutParams();
            if (!items[0].descvisible || TextUtils.isEmpty(items[0].desc))
            {
                timeLayoutParams.topMargin = AlbumEnv.getDisplayHelper().dpToPx(12.0F);
                timeLayoutParams.bottomMargin = AlbumEnv.getDisplayHelper().dpToPx(11.0F);
                mCompressTimeBar.setLayoutParams(timeLayoutParams);
            }
            else
            {
                LinearLayout.LayoutParams timeLayoutParams2 = (LinearLayout.LayoutParams) mCompressTimeBar.getLayoutParams();
                timeLayoutParams2.topMargin = AlbumEnv.getDisplayHelper().dpToPx(12.0F);
                timeLayoutParams2.bottomMargin = AlbumEnv.getDisplayHelper().dpToPx(5.0F);
                mCompressTimeBar.setLayoutParams(timeLayoutParams2);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCompressDescText.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = AlbumEnv.getDisplayHelper().dpToPx(11.0F);
                mCompressDescText.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The caption text is set even in select mode, where it is hidden, so it is ready when select
     * mode ends.
     */
    private void updateShareContent(AlbumPhotoListHost host, PhotoCacheData item, boolean isShowSharingAlbum, boolean isSelectMode)
    {
        if (isShowSharingAlbum)
        {
            mShareUploadContentText.setText(item.shareUploadContent);
            if (isSelectMode) // 选择模式下不展示
            {
                mShareUploadContentText.setVisibility(View.GONE);
            }
            else
            {
                mShareUploadContentText.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            mShareUploadContentText.setVisibility(View.GONE);
        }
    }

    private void updateTimeInfo(AlbumItemHolder albumItemHolder, AlbumPhotoListHost host, PhotoCacheData[] items, boolean isSelectMode, boolean clickable, boolean isCanSelectAll, int
            representIndex, int i, PhotoGroup group)
    {
        // Only the shooting time is used here, whatever the view mode, converted from seconds to
        // milliseconds.
        long showTime = items[0].shoottime * 1000L; // 时间组显示拍摄时间

        // A positive time shows the date bar. Zero or less shows the no-shoot-time title instead,
        // and the age, time bar and event are hidden.
        if (showTime > 0)
        {
            mCompressNoShootTimeTitle.setVisibility(View.GONE);

            TimeLine timeLine = PhotoPreviewUtil.getTimeLine(host, items[0]);
            // The age span appears only when isSameTimeGroup reports that this row and the
            // previous row (position i - 1) differ, and a time line exists.
            PhotoCacheData[] preItems = (PhotoCacheData[]) albumItemHolder.getItem(i - 1);
            PhotoCacheData[] cuItems = (PhotoCacheData[]) albumItemHolder.getItem(i);

            if (!PhotoPreviewUtil.isSameTimeGroup(host, cuItems, preItems))
            {
                //利用时间线信息设置显示文字
                if (timeLine != null)
                {
                    mCompressAgeLayout.setVisibility(View.VISIBLE);
                    mAgeView.setText(timeLine.toShowAgeSpanStr());
                }
                else
                {
                    mCompressAgeLayout.setVisibility(View.GONE);
                }
            }
            else
            {
                mCompressAgeLayout.setVisibility(View.GONE);
            }

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(showTime);
            mCompressTimeBar.setVisibility(View.VISIBLE);
            // In select mode the button is made visible here, but updateSelectButton may hide it
            // afterwards.
            if (isSelectMode)
            {
                mSelectButton.setVisibility(View.VISIBLE);
            }
            else
            {
                mSelectButton.setVisibility(View.GONE);
            }
            // Unlike the normal header, the year is always passed. Calendar months are zero-based,
            // so the value is shifted by one.
            mTimeView.setText(QZoneAlbumUtil.formatDate(
                    cal.get(Calendar.YEAR),
                    +cal.get(Calendar.MONTH) + 1,
                    cal.get(Calendar.DAY_OF_MONTH)
            ));

            int customDayCount = PhotoPreviewUtil.getDayCount(host, cal);
            // The day count is shown only from 1 to 365; for example, 0 or 366 hides it, and 30
            // shows as "30天".
            if (customDayCount <= 0 || customDayCount > 365)
            {
                mDayCountView.setVisibility(View.GONE);
            }
            else
            {
                mDayCountView.setText(customDayCount + "天");
                mDayCountView.setVisibility(View.VISIBLE);
            }

            // 显示大事记
            TimeEvent timeEvent = PhotoPreviewUtil.findTimeEvent(host.getAlbumData(), showTime);
            LoveAlbumTimeEvent loveTimeEvent;
            // When clickable, the event row is always shown. If there is no event text, it shows
            // the add-memory prompt and a new event with action 1. If there is text, it shows that
            // text and an event converted from it with action 2. Both get type 2 and go with
            // showTime to the host's listener. When not clickable, only existing text is shown.
            if (clickable)
            {
                if (timeEvent == null || TextUtils.isEmpty(timeEvent.text))
                {
                    // The new event is built from the raw shoottime, not the millisecond showTime.
                    loveTimeEvent = new LoveAlbumTimeEvent(items[0].shoottime);
                    loveTimeEvent.type = 2L;
                    loveTimeEvent.action = 1;
                    mCompressEventText.setText(host.getResources().getString(R.string.add_memory_string));
                }
                else
                {
                    mCompressEventText.setRichText(timeEvent.text);
                    loveTimeEvent = LoveAlbumTimeEvent.toLoveAlbumTimeEvent(timeEvent);
                    loveTimeEvent.type = 2L;
                    loveTimeEvent.action = 2;
                }
                mCompressEventText.setOnClickListener(host.getTimeEventClickListener(loveTimeEvent, showTime));
                mCompressEventText.setVisibility(View.VISIBLE);
            }
            else if (timeEvent != null && !TextUtils.isEmpty(timeEvent.text))
            {
                mCompressEventText.setRichText(timeEvent.text);
                mCompressEventText.setVisibility(View.VISIBLE);
            }
            else
            {
                mCompressEventText.setVisibility(View.GONE);
            }
        }
        else
        {
            mCompressNoShootTimeTitle.setVisibility(View.VISIBLE);
            // This receives representIndex, not the row position i.
            mCompressNoShootTimeTitle.setupNoShootTime(representIndex, albumItemHolder, host, items, group, clickable);
            mCompressAgeLayout.setVisibility(View.GONE);
            mCompressTimeBar.setVisibility(View.GONE);

            mCompressEventText.setVisibility(View.GONE);
        }
    }

}
