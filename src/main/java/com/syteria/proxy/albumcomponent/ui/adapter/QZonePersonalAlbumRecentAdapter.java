/*
 * Shows a list of cached photos as a grid of three-cell rows, grouped by upload month, or by
 * upload day in display mode 3, with a date header visible only on the first row of each group.
 * setAdapterData wraps each photo in a selection state, then regroupPhotos rebuilds the rows, and
 * bindPhotos uses the positions stored in each row as indexes into the current photoStates list.
 * getView builds or recycles a row view and binds it; modes 1 and 3 draw video, comment and type
 * badges, while mode 2 draws checkboxes and a selection footer. Static accessors at the end expose
 * the private state and the selection count to other classes.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.media.image.processor.NewGifDrawableSpecifiedRegionProcessor;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.PersonalRecentClickListener;
import unnamed.RecentSelectAllClickListener;
import unnamed.RecentItemClickListener;
import unnamed.RecentCheckBoxClickListener;
import unnamed.AlbumItemViewHolder;
import unnamed.PhotoSelectionBuffer;
import android.view.Gravity;
import android.util.TypedValue;

public class QZonePersonalAlbumRecentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Display mode: 1 and 3 use the badge cell layout, 2 uses the checkbox layout, and 3 also
     * groups by day instead of by month.
     */
    private int displayMode = 1;
    /**
     * Set by setAdapterData; a value of 1 while in select mode makes mode 2 cells load faceInfoUrl
     * instead of the regular image URLs.
     */
    private int listType = 0;
    private boolean selectMode;
    /**
     * Count of selected photos, changed only through the static increment and decrement accessors
     * and reset to 0 when select mode is turned off on a non-empty list.
     */
    private int selectedCount;
    /**
     * One state per non-null photo, in input order; this flat list is what the positions stored in
     * rows index into.
     */
    private ArrayList photoStates;
    /**
     * Rows built by regroupPhotos; getCount reports this size, so one list item is one row, not
     * one photo.
     */
    private ArrayList groups;
    private QZonePersonalAlbumRecentAdapter$SelectionChangeListener selectionChangeListener;
    private QZonePersonalAlbumRecentAdapter$OnClickImageViewListener onClickImageViewListener;
    /**
     * Current account id, compared with each photo's uploaduin in mode 2 to hide footerTexts for
     * the account's own uploads.
     */
    private long selfUin;
    /**
     * Side length in pixels of every square cell, computed once in the constructor.
     */
    private int imageSize;
    private Rect gifDisplayConfig;
    /**
     * Shared by every cell created in createPhotoCell; in mode 2, bindPhotos sets new listeners on
     * holder.itemLayouts.
     */
    private View.OnClickListener itemClickListener = new PersonalRecentClickListener(this);

    public QZonePersonalAlbumRecentAdapter(Context context, List infos, int displayMode, QZonePersonalAlbumRecentAdapter$SelectionChangeListener selectionChangeListener) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.photoStates = new ArrayList();
        this.groups = new ArrayList();
        this.context = context;
        this.displayMode = displayMode;
        this.selfUin = AlbumEnvCommon.getInstance().getCurrentUin();
        if (infos != null && !infos.isEmpty()) {
            setAdapterData(infos, 0);
        }
        // The selection listener is dropped unless the adapter is in mode 2, so
        // getSelectionChangeListener returns null in other modes.
        if (selectionChangeListener != null && this.displayMode == 2) {
            this.selectionChangeListener = selectionChangeListener;
        }
        // Three cells share the screen width after two 2dp gaps: with a 1080px screen and
        // dpToPx(2.0f) giving 6, (1080 - 12) / 3 = 356px per cell, with integer division dropping
        // any remainder; createPhotoRow applies exactly these two gaps.
        this.imageSize = (ViewUtils.getScreenWidth() - (ViewUtils.dpToPx(2.0f) * 2)) / 3;
        this.gifDisplayConfig = QzoneConfig.getInstance().getGifDisplayConfig();
    }

    public void setOnClickImageViewListener(QZonePersonalAlbumRecentAdapter$OnClickImageViewListener onClickImageViewListener) {
        this.onClickImageViewListener = onClickImageViewListener;
    }

    /**
     * Unwraps states into their photos in order; null or empty input yields an empty list, not
     * null.
     */
    private ArrayList collectPhotoInfos(ArrayList photoStates) {
        ArrayList<CachePhotoInfo> photoInfos = new ArrayList<>();
        if (photoStates != null && photoStates.size() > 0) {
            Iterator it = photoStates.iterator();
            while (it.hasNext()) {
                photoInfos.add(((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) it.next()).photoInfo);
            }
        }
        return photoInfos;
    }

    public void setAdapterData(List data, int listType) {
        // Null or empty data clears the list; listType is still updated and the rows are
        // regrouped, leaving zero rows.
        if (data == null || data.size() <= 0) {
            this.photoStates.clear();
        } else {
            QZLog.log("QZonePersonalAlbumRecentAdapter", 2, "setAdapterData size : " + data.size());
            this.photoStates.clear();
            // Each photo starts unselected; null entries are skipped here, so a list holding only
            // nulls ends up empty.
            for (CachePhotoInfo photo : (List<CachePhotoInfo>) data) {
                if (photo != null) {
                    this.photoStates.add(new QZonePersonalAlbumRecentAdapter$PhotoWithSelectState(this, photo, false));
                }
            }
        }
        this.listType = listType;
        // regroupPhotos reads uploadtime from every state, so dropping null states must come
        // before it.
        removeNullStates();
        regroupPhotos();
    }

    public void setSelectMode(boolean isSelect) {
        this.selectMode = isSelect;
        // Entering select mode keeps the existing flags; leaving it clears every flag and resets
        // the count to 0.
        if (!this.selectMode && this.photoStates != null && this.photoStates.size() > 0) {
            for (int i = 0; i < this.photoStates.size(); i++) {
                ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).selected = false;
                this.selectedCount = 0;
            }
        }
    }

    public ArrayList getSelectedPhotoInfos() {
        // Returns null when there are no photos at all, but an empty list when photos exist and
        // none is selected; callers must handle both.
        if (this.photoStates == null || this.photoStates.size() <= 0) {
            return null;
        }
        ArrayList<CachePhotoInfo> photoInfos = new ArrayList<>();
        for (int i = 0; i < this.photoStates.size(); i++) {
            if (((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).selected) {
                photoInfos.add(((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo);
            }
        }
        return photoInfos;
    }

    public CachePhotoInfo getPhotoInfo(int index) {
        // The index is into the flat photoStates list, not a row position; out of range gives
        // null.
        if (index < 0 || index >= this.photoStates.size()) {
            return null;
        }
        return ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(index)).photoInfo;
    }

    public CachePhotoInfo findPhotoByUnikey(String unikey) {
        // Linear scan returning the first photo whose unikey matches; a null or empty key returns
        // null without scanning.
        if (TextUtils.isEmpty(unikey)) {
            return null;
        }
        for (int i = 0; i < this.photoStates.size(); i++) {
            if (this.photoStates.get(i) != null && ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo != null && unikey.equals(((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo.unikey)) {
                return ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo;
            }
        }
        return null;
    }

    public ArrayList findPhotosByPssUgcKey(String pssKey) {
        // Unlike the single-result finders, this collects every match and returns an empty list,
        // never null, when the key is empty or nothing matches.
        ArrayList<CachePhotoInfo> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(pssKey)) {
            for (int i = 0; i < this.photoStates.size(); i++) {
                if (this.photoStates.get(i) != null && ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo != null && pssKey.equals(((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo.pssUgcKey)) {
                    photos.add(((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo);
                }
            }
        }
        return photos;
    }

    public CachePhotoInfo findPhotoByAlbumAndLloc(String albumId, String lloc) {
        // Both keys must be non-empty and must match the same photo; the first such photo in list
        // order is returned.
        if (TextUtils.isEmpty(albumId) || TextUtils.isEmpty(lloc)) {
            return null;
        }
        for (int i = 0; i < this.photoStates.size(); i++) {
            if (this.photoStates.get(i) != null && ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo != null && albumId.equals(((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo.albumId) && lloc.equals(((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo.lloc)) {
                return ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i)).photoInfo;
            }
        }
        return null;
    }

    private void removeNullStates() {
        // Removes through the iterator, since removing through the list during the walk would
        // throw ConcurrentModificationException.
        Iterator it = this.photoStates.iterator();
        while (it.hasNext()) {
            QZonePersonalAlbumRecentAdapter$PhotoWithSelectState state = (QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) it.next();
            if (state == null) {
                it.remove();
            }
        }
    }

    // Splits the photos into rows, starting a new row whenever the month (the day in mode 3) changes.
    private void regroupPhotos() {
        this.groups.clear();
        // PhotoSelectionBuffer is the row type; a fresh one is started on each date change and
        // whenever the current one reports full.
        PhotoSelectionBuffer group = new PhotoSelectionBuffer(null);
        Calendar calendar = Calendar.getInstance();
        // -1 never equals a real calendar field, so the first photo always opens a new group; the
        // empty starter row is dropped by the isEmpty check, not added.
        int lastYear = -1;
        int lastMonth = -1;
        int lastDay = -1;
        for (int i = 0; i < this.photoStates.size(); i++) {
            QZonePersonalAlbumRecentAdapter$PhotoWithSelectState state = (QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(i);
            // uploadtime is in seconds; multiplying by 1000L converts it to milliseconds in long
            // arithmetic before it reaches the calendar.
            calendar.setTimeInMillis(state.photoInfo.uploadtime * 1000L);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, read in
            // the device's default time zone.
            int year = calendar.get(1);
            int month = calendar.get(2);
            int day = calendar.get(5);
            // Example in mode 3: photos from March 5, March 5 and March 2 give one row with the
            // first two and a new row for the third; in other modes all three share a row until it
            // reports full.
            if (this.displayMode == 3) {
                if (!(year == lastYear && month == lastMonth && day == lastDay)) {
                    if (!group.isEmpty()) {
                        this.groups.add(group);
                    }
                    group = new PhotoSelectionBuffer(null);
                    lastDay = day;
                    lastMonth = month;
                    lastYear = year;
                }
            } else if (!(year == lastYear && month == lastMonth)) {
                if (!group.isEmpty()) {
                    this.groups.add(group);
                }
                group = new PhotoSelectionBuffer(null);
                lastMonth = month;
                lastYear = year;
            }
            // A full row is closed before adding, so a long month spans several rows; only the
            // first of them shows a header in bindDateHeader.
            if (group.isFull()) {
                this.groups.add(group);
                group = new PhotoSelectionBuffer(null);
            }
            // The flat index i is stored with the state; bindPhotos reads it back with getPosition
            // to reach photoStates and to tag the cell.
            group.add(state, i);
        }
        if (!group.isEmpty()) {
            this.groups.add(group);
        }
    }

    @Override
    public int getCount() {
        return this.groups.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the first photo state of the row, or a placeholder with a null photoInfo when
        // the position is out of range.
        return getPhotoState(position, 0);
    }

    private QZonePersonalAlbumRecentAdapter$PhotoWithSelectState getPhotoState(int position, int subPosition) {
        // Out-of-range rows yield a new state with null photoInfo instead of null, so callers that
        // read photoInfo fields such as uploadtime require an in-range position.
        if (position < 0 || position >= this.groups.size()) {
            return new QZonePersonalAlbumRecentAdapter$PhotoWithSelectState(this, null, false);
        }
        return ((PhotoSelectionBuffer) this.groups.get(position)).getPhoto(subPosition);
    }

    private PhotoSelectionBuffer getGroup(int position) {
        // Returns a fresh row instead of null so bindPhotos can still iterate it.
        if (position < 0 || position >= this.groups.size()) {
            return new PhotoSelectionBuffer(null);
        }
        return (PhotoSelectionBuffer) this.groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change meaning after every setAdapterData
        // call.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumItemViewHolder holder;
        // A recycled view carries its holder in its tag, set when the view was first built below;
        // reuse skips building the view tree again.
        if (convertView != null) {
            holder = (AlbumItemViewHolder) convertView.getTag();
        } else {
            convertView = createItemView();
            holder = new AlbumItemViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Every field is rebound on each call because a recycled view still shows the previous
        // row's content.
        bindHolder(holder, position);
        convertView.setFocusable(true);
        return convertView;
    }

    private void bindHolder(AlbumItemViewHolder holder, int position) {
        bindDateHeader(holder, position);
        bindPhotos(holder, position);
    }

    private void bindDateHeader(AlbumItemViewHolder holder, int position) {
        // The header is made GONE for rows that continue the previous row's date, so only the
        // first row of each month (each day in mode 3) shows a title taken from its first photo.
        if (isNewDateGroup(position)) {
            if (this.displayMode == 3) {
                holder.titleText.setText(DateUtil.formatDayTitle(getPhotoState(position, 0).photoInfo.uploadtime * 1000L));
            } else {
                holder.titleText.setText(DateUtil.formatMonthTitle(getPhotoState(position, 0).photoInfo.uploadtime * 1000L));
            }
            holder.rootLayout.setVisibility(View.VISIBLE);
            return;
        }
        holder.rootLayout.setVisibility(View.GONE);
    }

    private void bindPhotos(AlbumItemViewHolder holder, int position) {
        PhotoSelectionBuffer group = getGroup(position);
        // A row view has only three cells, so the loop stops at 3 even if the row reports more.
        for (int i = 0; i < group.size() && i < 3; i++) {
            QZonePersonalAlbumRecentAdapter$PhotoWithSelectState state = group.getPhoto(i);
            if (state != null) {
                // Mode 2 binds selection UI from the state; modes 1 and 3 bind badges from the
                // photo alone; any other mode leaves the image untouched.
                if (this.displayMode == 2) {
                    bindPhotoState(holder, i, state);
                } else if (this.displayMode == 1 || this.displayMode == 3) {
                    bindPhotoInfo(holder, i, state.photoInfo);
                }
            }
            int photoPosition = group.getPosition(i);
            // The flat photo index is stored in the cell's tag as an Integer for click handling.
            holder.itemLayouts[i].setTag(Integer.valueOf(photoPosition));
            holder.itemLayouts[i].setVisibility(View.VISIBLE);
            if (FeedEnv.getInstance().isAccessibilityEnabled() && state != null) {
                // The spoken position is one-based: photoPosition 0 is read as photo 1.
                holder.itemLayouts[i].setContentDescription("照片" + (photoPosition + 1) + ", " + DateUtil.formatDescriptionDate(state.photoInfo.uploadtime * 1000L));
            }
            // Mode 2 sets per-cell listeners that carry the flat index, and the checkbox is set
            // from photoStates so it reflects the stored selection after the view is recycled.
            if (this.displayMode == 2) {
                holder.itemLayouts[i].setOnClickListener(new RecentSelectAllClickListener(this, photoPosition));
                holder.footerLayouts[i].setOnClickListener(new RecentItemClickListener(this));
                holder.checkBoxes[i].setChecked(((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) this.photoStates.get(photoPosition)).selected);
                holder.checkBoxes[i].setOnClickListener(new RecentCheckBoxClickListener(this, photoPosition));
            }
        }
        // Cells past the row's size are hidden, e.g. a two-photo row hides cell 2; without this a
        // recycled view would keep showing stale photos.
        for (int index = group.size(); index < 3; index++) {
            holder.itemLayouts[index].setVisibility(View.GONE);
        }
    }

    private void bindPhotoState(AlbumItemViewHolder holder, int i, QZonePersonalAlbumRecentAdapter$PhotoWithSelectState state) {
        if (state == null) {
            holder.coverImages[i].setVisibility(View.GONE);
            holder.footerTexts[i].setVisibility(View.GONE);
            holder.footerLayouts[i].setVisibility(View.GONE);
            holder.checkBoxes[i].setVisibility(View.GONE);
            return;
        }
        String coverUrl = null;
        if (state.photoInfo != null) {
            // With listType 1 in select mode the face image URL is used; if it is empty the URL
            // becomes an empty string rather than falling back to the other sizes.
            if (this.listType == 1 && this.selectMode) {
                if (!TextUtils.isEmpty(state.photoInfo.faceInfoUrl)) {
                    coverUrl = state.photoInfo.faceInfoUrl;
                } else {
                    QZLog.log("QZonePersonalAlbumRecentAdapter", 4, "faceinfourl is null");
                    coverUrl = "";
                }
            } else if (!TextUtils.isEmpty(state.photoInfo.currentUrl)) {
                coverUrl = state.photoInfo.currentUrl;
            } else if (!TextUtils.isEmpty(state.photoInfo.middleUrl)) {
                coverUrl = state.photoInfo.middleUrl;
            } else if (!TextUtils.isEmpty(state.photoInfo.bigUrl)) {
                coverUrl = state.photoInfo.bigUrl;
            } else if (!TextUtils.isEmpty(state.photoInfo.smallUrl)) {
                coverUrl = state.photoInfo.smallUrl;
            }
        }
        holder.coverImages[i].setDefaultImage(2130842927);
        holder.coverImages[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.coverImages[i].setAsyncPriority(true);
        holder.coverImages[i].setAsyncClipSize(this.imageSize, this.imageSize);
        holder.coverImages[i].setAsyncImage(coverUrl);
        // footerTexts is shown only for photos uploaded by an account other than selfUin.
        if (this.selfUin == state.photoInfo.uploaduin) {
            holder.footerTexts[i].setVisibility(View.GONE);
        } else {
            holder.footerTexts[i].setVisibility(View.VISIBLE);
        }
        // The footer and checkbox appear only in select mode, and their visibility is set only
        // here, so a change of selectMode shows up after the rows are bound again.
        if (this.selectMode) {
            holder.footerLayouts[i].setVisibility(View.VISIBLE);
            holder.checkBoxes[i].setVisibility(View.VISIBLE);
            return;
        }
        holder.footerLayouts[i].setVisibility(View.GONE);
        holder.checkBoxes[i].setVisibility(View.GONE);
    }

    private void bindPhotoInfo(AlbumItemViewHolder holder, int i, CachePhotoInfo info) {
        boolean showBadge = false;
        boolean playDefaultGif = AlbumEnvCommonImpl.getInstance().isGifAutoPlayEnabled();
        // A GIF stream is requested only when the photo is a GIF and autoplay is on; the flag is
        // set on every bind so recycled cells do not keep an old value.
        holder.coverImages[i].setNeedGifStream(info.isGifPhoto() && playDefaultGif);
        // A photo counts as video only when videoflag is 1 and videodata is present; then the
        // cover URL is preferred, falling back to pickImageUrl when it is missing or empty, and
        // ownerNames shows the formatted duration.
        if (info.videoflag != 1 || info.videodata == null) {
            holder.coverImages[i].setAsyncImage(pickImageUrl(info));
            holder.ownerLayouts[i].setVisibility(View.GONE);
        } else {
            if (info.videodata.coverUrl == null || TextUtils.isEmpty(info.videodata.coverUrl.url)) {
                holder.coverImages[i].setAsyncImage(pickImageUrl(info));
            } else {
                holder.coverImages[i].setAsyncImage(info.videodata.coverUrl.url);
            }
            holder.ownerNames[i].setText(formatDuration(info.videodata.videoTime));
            holder.ownerLayouts[i].setVisibility(View.VISIBLE);
            showBadge = true;
        }
        // A positive commentCount shows its number in dateTexts; zero or a negative count hides
        // it.
        if (info.commentCount > 0) {
            holder.dateTexts[i].setText(String.valueOf(info.commentCount));
            holder.dateLayouts[i].setVisibility(View.VISIBLE);
            showBadge = true;
        } else {
            holder.dateLayouts[i].setVisibility(View.GONE);
        }
        // thumbnails is shown when either the video duration or the comment count is shown, and
        // hidden otherwise.
        if (showBadge) {
            holder.thumbnails[i].setVisibility(View.VISIBLE);
        } else {
            holder.thumbnails[i].setVisibility(View.GONE);
        }
        // The GIF label is shown only when autoplay is off; a GIF with autoplay on falls through
        // to the long-photo check, and any other photo hides the label.
        if (info.isGifPhoto() && !playDefaultGif) {
            holder.countTexts[i].setText("GIF");
            holder.countTexts[i].setVisibility(View.VISIBLE);
        } else if (info.isLongPhoto()) {
            holder.countTexts[i].setText("长图");
            holder.countTexts[i].setVisibility(View.VISIBLE);
        } else {
            holder.countTexts[i].setVisibility(View.GONE);
        }
    }

    private boolean isNewDateGroup(int position) {
        // Row 0 always starts a group.
        if (position == 0) {
            return true;
        }
        // Compares the first photo of this row with the first photo of the previous row, using the
        // same year/month or year/month/day rule as regroupPhotos; e.g. for two consecutive full
        // rows from one month the second gets false, so its header is hidden.
        boolean isNewGroup = false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getPhotoState(position, 0).photoInfo.uploadtime * 1000L);
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        calendar.setTimeInMillis(getPhotoState(position - 1, 0).photoInfo.uploadtime * 1000L);
        int lastYear = calendar.get(1);
        int lastMonth = calendar.get(2);
        int lastDay = calendar.get(5);
        if (this.displayMode == 3) {
            if (!(year == lastYear && month == lastMonth && day == lastDay)) {
                isNewGroup = true;
            }
        } else if (!(year == lastYear && month == lastMonth)) {
            isNewGroup = true;
        }
        return isNewGroup;
    }

    private String formatDuration(long uploadTime) {
        String result;
        // The argument is videoTime in milliseconds, formatted as minutes:seconds. Example: 125400
        // ms leaves 125400 % 60000 = 5400, rounded to 5 s, with 2 whole minutes, so "2:05".
        if (uploadTime >= 60000L) {
            int seconds = (int) Math.round(((uploadTime % 60000L) * 1.0d) / 1000.0d);
            int reminder = 0;
            // Rounding can reach 60: 119700 ms leaves 59700, which rounds to 60 s; this carries
            // one minute, giving 1 + 1 and "2:00" instead of "1:60".
            if (seconds >= 60) {
                reminder = seconds / 60;
                seconds %= 60;
            }
            result = ((uploadTime / 60000L) + reminder) + ":" + (seconds > 9 ? Integer.valueOf(seconds) : "0" + seconds);
        } else {
            // Under a minute: 9400 ms rounds to 9 and gives "0:09"; 59600 ms rounds to 60 and is
            // shown as "1:00".
            int seconds2 = (int) Math.round((1.0d * uploadTime) / 1000.0d);
            result = seconds2 >= 60 ? "1:00" : (seconds2 > 9 ? "0:" + seconds2 : "0:0" + seconds2);
        }
        return result;
    }

    private String pickImageUrl(CachePhotoInfo info) {
        String url = null;
        if (info != null) {
            // An autoplaying GIF prefers bigUrl; otherwise the first non-empty of currentUrl,
            // thumbUrl, smallUrl, middleUrl, bigUrl and orgUrl wins, and null is returned when all
            // are empty or info is null.
            if (info.isGifPhoto() && AlbumEnvCommonImpl.getInstance().isGifAutoPlayEnabled() && !TextUtils.isEmpty(info.bigUrl)) {
                url = info.bigUrl;
            } else if (!TextUtils.isEmpty(info.currentUrl)) {
                url = info.currentUrl;
            } else if (!TextUtils.isEmpty(info.thumbUrl)) {
                url = info.thumbUrl;
            } else if (!TextUtils.isEmpty(info.smallUrl)) {
                url = info.smallUrl;
            } else if (!TextUtils.isEmpty(info.middleUrl)) {
                url = info.middleUrl;
            } else if (!TextUtils.isEmpty(info.bigUrl)) {
                url = info.bigUrl;
            } else if (!TextUtils.isEmpty(info.orgUrl)) {
                url = info.orgUrl;
            }
        }
        return url;
    }

    private View createItemView() {
        LinearLayout container = new LinearLayout(this.context);
        container.setOrientation(LinearLayout.VERTICAL);
        // A fixed 44dp-tall header sits above the photo row, whose height follows its cells.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(44.0f));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(createDateHeaderView(), headerParams);
        container.addView(createPhotoRow(), contentParams);
        return container;
    }

    private View createDateHeaderView() {
        RelativeLayout layout = new RelativeLayout(this.context);
        layout.setId(1);
        TextView titleView = new TextView(this.context);
        titleView.setId(200);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
        titleView.setTextColor(this.context.getResources().getColor(2131493807));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rule 15 is RelativeLayout.CENTER_VERTICAL, which centers the title vertically in the
        // header with a 12dp left inset.
        titleParams.addRule(15);
        titleParams.leftMargin = ViewUtils.dpToPx(12.0f);
        layout.addView(titleView, titleParams);
        return layout;
    }

    private View createPhotoRow() {
        LinearLayout row = new LinearLayout(this.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(this.imageSize, this.imageSize);
            // Only the first two cells get a 2dp right margin, matching the two gaps subtracted
            // when imageSize was computed, so three cells plus gaps fit the screen width; every
            // cell also gets a 2dp bottom gap.
            if (i != 2) {
                cellParams.rightMargin = ViewUtils.dpToPx(2.0f);
            }
            cellParams.bottomMargin = ViewUtils.dpToPx(2.0f);
            row.addView(createPhotoCell(i), cellParams);
        }
        return row;
    }

    private View createPhotoCell(int index) {
        RelativeLayout cell = new RelativeLayout(this.context);
        // Each view id adds the cell index (0 to 2) to a per-role base that steps by 100, keeping
        // ids distinct across the three cells of a row.
        cell.setId(index + 400);
        cell.setOnClickListener(this.itemClickListener);
        AsyncImageView image = new AsyncImageView(this.context);
        image.setId(index + 500);
        image.setAdjustViewBounds(false);
        image.setDefaultImage(2130842927);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setAsyncClipSize(this.imageSize, this.imageSize);
        // The GIF region processor is sized to the cell and uses the GIF display config read in
        // the constructor.
        image.setAsyncImageProcessor(new NewGifDrawableSpecifiedRegionProcessor(this.imageSize, this.imageSize, this.gifDisplayConfig));
        cell.addView(image, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Modes 1 and 3 get the badge overlay, type label, comment view and duration view; mode 2
        // gets a checkbox and a text label; any other mode gets the image only.
        if (this.displayMode == 1 || this.displayMode == 3) {
            ImageView badge = new ImageView(this.context);
            badge.setId(index + 1000);
            badge.setAdjustViewBounds(false);
            badge.setScaleType(ImageView.ScaleType.FIT_XY);
            badge.setImageResource(2130843660);
            RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rules 12, 11, 10 and 9 are ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT, ALIGN_PARENT_TOP
            // and ALIGN_PARENT_LEFT; here the badge spans the cell width at its bottom edge.
            badgeParams.addRule(12);
            cell.addView(badge, badgeParams);

            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(30.0f), ViewUtils.dpToPx(18.0f));
            labelParams.addRule(11);
            labelParams.addRule(12);
            cell.addView(createTypeLabel(index), labelParams);

            RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftParams.bottomMargin = ViewUtils.dpToPx(4.0f);
            leftParams.addRule(9);
            leftParams.addRule(12);
            View commentLayout = createCommentView(index);
            cell.addView(commentLayout, leftParams);

            RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rule 1 (RIGHT_OF) anchors this view to the comment view; alignWithParent makes the
            // layout use the parent edge instead when that anchor is GONE.
            rightParams.alignWithParent = true;
            rightParams.bottomMargin = ViewUtils.dpToPx(4.0f);
            rightParams.addRule(11);
            rightParams.addRule(12);
            rightParams.addRule(1, commentLayout.getId());
            cell.addView(createDurationView(index), rightParams);
        } else if (this.displayMode == 2) {
            // A 44dp box in the top-right corner holds the checkbox; createCheckBox centers the
            // smaller box inside it.
            RelativeLayout.LayoutParams checkBoxParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(44.0f), ViewUtils.dpToPx(44.0f));
            checkBoxParams.addRule(11);
            checkBoxParams.addRule(10);
            cell.addView(createCheckBox(index), checkBoxParams);

            TextView shareLabel = new TextView(this.context);
            shareLabel.setId(index + 1400);
            shareLabel.setTextSize(12.0f);
            shareLabel.setTextColor(-1);
            shareLabel.setText("共享");
            shareLabel.setIncludeFontPadding(false);
            RelativeLayout.LayoutParams shareParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            shareParams.rightMargin = ViewUtils.dpToPx(9.5f);
            shareParams.bottomMargin = ViewUtils.dpToPx(7.0f);
            shareParams.addRule(11);
            shareParams.addRule(12);
            cell.addView(shareLabel, shareParams);
        }
        return cell;
    }

    private View createCheckBox(int index) {
        RelativeLayout layout = new RelativeLayout(this.context);
        layout.setId(index + 1200);
        layout.setBackgroundResource(2131492916);
        CheckBox checkBox = new CheckBox(this.context);
        checkBox.setId(index + 1300);
        checkBox.setBackgroundResource(2130843350);
        checkBox.setButtonDrawable(this.context.getResources().getDrawable(17170445));
        // The 22dp checkbox with 11dp margins on every side fills the 44dp parent exactly (11 + 22
        // + 11 = 44), so the tappable wrapper is larger than the visible box.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(22.0f), ViewUtils.dpToPx(22.0f));
        params.setMargins(ViewUtils.dpToPx(11.0f), ViewUtils.dpToPx(11.0f), ViewUtils.dpToPx(11.0f), ViewUtils.dpToPx(11.0f));
        layout.addView(checkBox, params);
        return layout;
    }

    private View createTypeLabel(int index) {
        TextView typeText = new TextView(this.context);
        typeText.setId(index + 1100);
        typeText.setGravity(Gravity.CENTER);
        typeText.setTextSize(10.0f);
        typeText.setTextColor(-1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setSize(ViewUtils.dpToPx(30.0f), ViewUtils.dpToPx(18.0f));
        // Shape 0 is RECTANGLE; the radii come as x/y pairs for top-left, top-right, bottom-right
        // and bottom-left, so only the top-right corner is rounded by 2dp.
        drawable.setCornerRadii(new float[]{0.0f, 0.0f, (float) ViewUtils.dpToPx(2.0f), (float) ViewUtils.dpToPx(2.0f), 0.0f, 0.0f, 0.0f, 0.0f});
        drawable.setColor(1291845632);
        typeText.setBackgroundDrawable(drawable);
        return typeText;
    }

    private View createDurationView(int index) {
        LinearLayout durationLayout = new LinearLayout(this.context);
        durationLayout.setId(index + 600);
        durationLayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView videoIcon = new ImageView(this.context);
        videoIcon.setBackgroundResource(2130842782);
        TextView durationText = new TextView(this.context);
        durationText.setId(index + 700);
        // Gravity 85 is BOTTOM | RIGHT for the text itself; the child layout gravity 16 is
        // CENTER_VERTICAL, so the icon and text line up vertically in the row.
        durationText.setGravity(85);
        durationText.setTextSize(12.0f);
        durationText.setTextColor(-1);
        durationText.setIncludeFontPadding(false);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.gravity = 16;
        iconParams.leftMargin = ViewUtils.dpToPx(9.0f);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = 16;
        textParams.leftMargin = ViewUtils.dpToPx(2.0f);
        durationLayout.addView(videoIcon, iconParams);
        durationLayout.addView(durationText, textParams);
        return durationLayout;
    }

    private View createCommentView(int index) {
        LinearLayout commentLayout = new LinearLayout(this.context);
        commentLayout.setId(index + 800);
        commentLayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView commentIcon = new ImageView(this.context);
        commentIcon.setAdjustViewBounds(false);
        commentIcon.setImageResource(2130842791);
        TextView commentText = new TextView(this.context);
        commentText.setId(index + 900);
        commentText.setTextSize(12.0f);
        commentText.setTextColor(-1);
        commentText.setIncludeFontPadding(false);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(13.0f), ViewUtils.dpToPx(13.0f));
        // Gravity 80 is BOTTOM, aligning the 13dp icon and the text along the lower edge.
        iconParams.gravity = 80;
        iconParams.leftMargin = ViewUtils.dpToPx(6.0f);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = 80;
        textParams.leftMargin = ViewUtils.dpToPx(2.0f);
        commentLayout.addView(commentIcon, iconParams);
        commentLayout.addView(commentText, textParams);
        return commentLayout;
    }

    /**
     * Returns the live photoStates list, not a copy, so changes made through it affect this
     * adapter and its rows.
     */
    public static ArrayList getPhotoStates(QZonePersonalAlbumRecentAdapter adapter) {
        return adapter.photoStates;
    }

    /**
     * Post-increment: returns the count before adding one, e.g. 2 is returned and the count
     * becomes 3.
     */
    public static int incrementSelectedCount(QZonePersonalAlbumRecentAdapter adapter) {
        int i = adapter.selectedCount;
        adapter.selectedCount = i + 1;
        return i;
    }

    /**
     * Null unless the adapter was built in mode 2 with a non-null listener.
     */
    public static QZonePersonalAlbumRecentAdapter$SelectionChangeListener getSelectionChangeListener(QZonePersonalAlbumRecentAdapter adapter) {
        return adapter.selectionChangeListener;
    }

    public static QZonePersonalAlbumRecentAdapter$OnClickImageViewListener getOnClickImageViewListener(QZonePersonalAlbumRecentAdapter adapter) {
        return adapter.onClickImageViewListener;
    }

    /**
     * Delegates to collectPhotoInfos; the list argument need not be this adapter's own
     * photoStates.
     */
    public static ArrayList collectPhotoInfosOf(QZonePersonalAlbumRecentAdapter adapter, ArrayList list) {
        return adapter.collectPhotoInfos(list);
    }

    /**
     * Like incrementSelectedCount, returns the value before the change, here before one is
     * subtracted.
     */
    public static int decrementSelectedCount(QZonePersonalAlbumRecentAdapter adapter) {
        int i = adapter.selectedCount;
        adapter.selectedCount = i - 1;
        return i;
    }

    public static int getSelectedCount(QZonePersonalAlbumRecentAdapter adapter) {
        return adapter.selectedCount;
    }
}
