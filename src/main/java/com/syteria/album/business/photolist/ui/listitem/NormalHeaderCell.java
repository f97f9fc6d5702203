/*
 * Renders the header row above one group of photos in the album list, and the group's first
 * PhotoCacheData alone drives it. initViews must run once to inflate the layout and look up the
 * child views. After that, updateHeader is called for each bind. It first hides the date and
 * no-shoot-time parts, then shows either a formatted date bar or the no-shoot-time title. In
 * compressed mode it also shows a description. In select mode the select button's label, selected
 * state and click listener follow the group's all-selected flag.
 */
package com.syteria.album.business.photolist.ui.listitem;

import com.syteria.R;

import NS_MOBILE_MATERIAL.CustomAlbumItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;

import java.util.Calendar;

import unnamed.AdapterFactory;
import unnamed.AlbumItemHolder;
import unnamed.AlbumPhotoListHost;
import unnamed.AlbumTemplateUtils;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import unnamed.LogUtil;
import unnamed.NormalHeaderImageListener;
import unnamed.PhotoGroup;
import unnamed.PhotoListAdapter2;

public class NormalHeaderCell extends LinearLayout
{
    public FeedDate dateView;
    CellTextView descText;
    public RelativeLayout dateContainer;
    public Button selectButton;
    /**
     * Shown in place of the date bar when the group's time is zero or less and a special position
     * is passed to updateHeader.
     */
    protected NoShootTimeTitleLayout noShootTimeTitle;

    public NormalHeaderCell(Context context)
    {
        super(context);
    }

    public NormalHeaderCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Must run before updateHeader, which uses these fields without null checks. The lookups are
     * wrapped so that a missing or mistyped view logs an error instead of throwing, but any field
     * after the failing lookup stays null.
     */
    public void initViews(AlbumPhotoListHost host)
    {
        inflate(host.getContext(), R.layout.qz_item_photolist_head, this);
        setOrientation(VERTICAL);

        try
        {
            dateView = (FeedDate) findViewById(R.id.date_text);
            dateView.setStyleEnabled(false);
            dateContainer = (RelativeLayout) findViewById(R.id.time_bar);
            selectButton = (Button) findViewById(R.id.select_button);
            descText = (CellTextView) findViewById(R.id.desc_text);
            noShootTimeTitle = (NoShootTimeTitleLayout) findViewById(R.id.no_shoot_time_title);
        }
        catch (Exception ee)
        {
            LogUtil.error("NormalHeaderCell", "e:" + ee.toString());
        }
    }

    /**
     * @param isSelectMode 是否是选择模式
     * @param i 特殊的照片位置如未知时间组
     */
    public void updateHeader(AlbumItemHolder albumItemHolder, AlbumPhotoListHost host, @NonNull PhotoCacheData[] items, PhotoGroup group, boolean isSelectMode, int i, int viewMode, boolean clickable)
    {
        // A recycled cell may still show parts from an earlier group, so these are hidden first,
        // and at most one of them is shown again below.
        dateView.setVisibility(View.GONE);
        dateContainer.setVisibility(View.GONE);
        noShootTimeTitle.setVisibility(View.GONE);
        // Only the first element decides the header: an empty array, a null first element or
        // timevisible false hides the whole row.
        if (items == null || items.length <= 0 || items[0] == null || !items[0].timevisible)
        {
            this.setVisibility(View.GONE);
        }
        else
        {
            this.setVisibility(View.VISIBLE);
            long showTime;
            // The view mode picks shooting time or upload time. Multiplying by 1000L turns the
            // stored seconds into milliseconds in long arithmetic for Calendar.
            if (AdapterFactory.isShootTimeMode(viewMode))
            {
                showTime = items[0].shoottime * 1000L; // 时间组显示拍摄时间
            }
            else
            {
                showTime = items[0].uploadtime * 1000L; // 时间组显示上传时间
            }
            // The no-shoot-time title replaces the date only for a special position (i not -1).
            // With i == -1, the date bar is shown even for a time of zero or less.
            if (showTime <= 0 && i != -1) //i == -1表示非特殊照片视图
            {
                noShootTimeTitle.setVisibility(View.VISIBLE);
                noShootTimeTitle.setupNoShootTime(i, albumItemHolder, host, items, group, clickable);
            }
            else
            {
                dateContainer.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.VISIBLE);
                // The type-5 template item supplies a background image URL and a text colour for
                // the date. It is used only when the URL is non-empty and neither this call nor
                // the host is selecting.
                CustomAlbumItem albumItem5 = AlbumTemplateUtils.findItemOfType5(host.getAlbumData());
                Calendar showCal = Calendar.getInstance();
                Calendar curCal = Calendar.getInstance();

                showCal.setTimeInMillis(showTime);
                curCal.setTimeInMillis(System.currentTimeMillis());
                if (!isSelectMode && !host.isSelectAll() && albumItem5 != null &&
                        albumItem5.stBgImage != null && !TextUtils.isEmpty(albumItem5.stBgImage.strUrl))
                {
                    dateView.setTextSize(14);
                    dateView.setTextColor((int) albumItem5.iTextColor);
                    dateView.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams titleDateParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                    titleDateParams.gravity = Gravity.CENTER;
                    dateView.setLayoutParams(titleDateParams);
                    AdapterFactory.loadBackgroundImage(albumItem5.stBgImage.strUrl, new NormalHeaderImageListener(this));
                }
                else
                {
                    // The default branch clears the background and restores grey, left-aligned,
                    // full-width text, so a recycled cell loses any template styling.
                    dateView.setBackgroundDrawable(null);
                    dateView.setGravity(Gravity.LEFT);
                    dateView.setTextColor(host.getResources().getColor(R.color.qz_color_FF999999));
                    LinearLayout.LayoutParams titleDateParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                    titleDateParams.width = LayoutParams.MATCH_PARENT;
                    titleDateParams.height = LayoutParams.WRAP_CONTENT;
                    titleDateParams.gravity = Gravity.LEFT;
                    dateView.setLayoutParams(titleDateParams);
                }
                // The year is shown in select mode or when the date falls in a different calendar
                // year from now; otherwise 0 goes in the year slot. Calendar.MONTH is zero-based,
                // so March (2) is passed as 3.
                if (isSelectMode || showCal.get(Calendar.YEAR) != curCal.get(Calendar.YEAR))
                {
                    dateView.setText(QZoneAlbumUtil.formatDate(showCal.get(Calendar.YEAR), +showCal.get(Calendar.MONTH) + 1, showCal.get(Calendar.DAY_OF_MONTH)));
                }
                else
                {
                    dateView.setText(QZoneAlbumUtil.formatDate(0, +showCal.get(Calendar.MONTH) + 1, showCal.get(Calendar.DAY_OF_MONTH)));
                }
            }
            if (isSelectMode)
            {
                selectButton.setVisibility(View.VISIBLE);
            }
            else
            {
                selectButton.setVisibility(View.GONE);
            }
            // The first item is stored as the button's tag whether or not the button is visible.
            selectButton.setTag(items[0]);
        }

        // This runs even when the header was hidden above, and a non-empty visible description
        // makes the header visible again.
        if (host != null && host.isCompressed()) //压缩模式显示此部分内容
        {
            if (items == null || items.length <= 0 || items[0] == null || !items[0].descvisible || (TextUtils.isEmpty(items[0].desc)))
            {
                descText.setVisibility(View.GONE);
            }
            else
            {
                this.setVisibility(View.VISIBLE);// 描述不为空时，位于compressTimeTitle中；
                // 其他位置的，需要把使得其中一项不为空时，使得表头可见

                descText.setRichText(items[0].desc);
                descText.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) descText.getLayoutParams();
                // The top margin is 12dp when no date sits above the description, and 0 when the
                // date bar is directly above it.
                if (!items[0].timevisible)
                {
                    descParams.topMargin = AlbumEnv.getDisplayHelper().dpToPx(12.0F);
                }
                else
                {
                    descParams.topMargin = 0;
                }
                descText.setLayoutParams(descParams);
            }

            // When not selecting and clickable, a click opens the first item through the host's
            // single-photo listener. Otherwise the listener is removed, so a recycled view cannot
            // keep an old target.
            if (!isSelectMode && clickable) //不可点击时不响应点击事件
            {
                if (items != null && items.length > 0 && items[0] != null)// 只对第一个数据项
                {
                    descText.setClickable(true);
                    descText.setOnClickListener(host.getSinglePhotoClickListener(items[0]));
                }
            }
            else
            {
                descText.setOnClickListener(null);
                descText.setClickable(false);
            }
            if (items != null && items.length > 0 && items[0] != null && items[0].timevisible)
            {
                if (!items[0].descvisible || TextUtils.isEmpty(items[0].desc))
                {
                    descText.setVisibility(View.GONE);
                }
                else
                {
                    // With the date shown, the description gets 0dp top and 11dp bottom margin.
                    if (items[0].timevisible)
                    {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) descText.getLayoutParams();
                        layoutParams.topMargin = 0;
                        layoutParams.bottomMargin = AlbumEnv.getDisplayHelper().dpToPx(11.0F);
                        descText.setLayoutParams(layoutParams);
                    }
                    else
                    {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) descText.getLayoutParams();
                        layoutParams.topMargin = AlbumEnv.getDisplayHelper().dpToPx(11.0F);
                        layoutParams.bottomMargin = AlbumEnv.getDisplayHelper().dpToPx(11.0F);
                        descText.setLayoutParams(layoutParams);
                    }
                }
            }
        }
        else //非压缩状态的描述区域不可见
        {
            // Outside compressed mode the description never appears.
            descText.setVisibility(View.GONE);
        }

        // In select mode the holder must be a PhotoListAdapter2, because it is cast here. The
        // group status is refreshed before allSelectedStatus is read.
        if (items != null && items.length > 0 && items[0] != null && host != null && isSelectMode)
        {
            ((PhotoListAdapter2) albumItemHolder).updateGroupSelectedStatus(group);
            if (items[0].allSelectedStatus)
            {
                selectButton.setSelected(true);
                selectButton.setText("取消选择");
            }
            else
            {
                selectButton.setSelected(false);
                selectButton.setText("选择");
            }

            // The no-shoot-time title gets the same selected state and listener, so both select
            // controls agree.
            noShootTimeTitle.setBtnSelected(items[0].allSelectedStatus, host.getMenuClickListener(group));

            // 当前不处于编辑态时才能进入编辑
            if (!host.isPoiShown() && !host.isSelectMode())
            {
                selectButton.setOnClickListener(host.getMenuClickListener(group));
            }
            else
            {
                // INVISIBLE rather than GONE keeps the button's space in the time bar, so the date
                // does not shift.
                selectButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
