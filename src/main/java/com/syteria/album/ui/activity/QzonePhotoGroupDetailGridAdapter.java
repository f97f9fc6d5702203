/*
 * Shows one group of local photos as a list of group headers and fixed-width photo rows, tracks
 * which photos are checked, and opens previews. setGroupData turns the group's photo list into
 * photoItems and then flattens it into displayItems: each header object is followed by lists of at
 * most columnCount items. getView binds headers and rows from that flat list. selectedCount, the
 * total of checked photos, is rebuilt in setGroupData and applyGroupSelection and can also be
 * changed through the static counters. openPhotoPreview records currentGroup, which
 * applyGroupSelection later reads, so a photo preview must be opened before its result is applied.
 */
package com.syteria.album.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoTravelSubGroupInfo;
import com.syteria.util.PhotoUploadUtil;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.syteria.video.activity.VideoViewActivity;
import com.syteria.widget.FeedImageView;
import com.tencent.mobileqq.activity.photo.MimeHelper;
import com.tencent.mobileqq.activity.photo.PhotoPreviewActivity;
import com.tencent.widget.AbsListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import mqq.app.MobileQQ;

import unnamed.CheckBoxFrameClickListener;
import unnamed.GridRecycleListener;
import unnamed.GroupHeaderViewHolder;
import unnamed.GroupSelectClickListener;
import unnamed.PhotoGridItem;
import unnamed.PhotoGroupSelection;
import unnamed.PhotoItemCheckClickListener;
import unnamed.PhotoGridItemClickListener;
import unnamed.PhotoRowViewHolder;
import unnamed.SelectionCountListener;

public class QzonePhotoGroupDetailGridAdapter extends BaseAdapter {
    private final int headerViewType;
    private final String logTag;
    private final int rowViewType;
    private final int viewTypeCount;
    Context context;
    /**
     * Group of the last photo opened for preview; applyGroupSelection reads it.
     */
    private PhotoGroupSelection currentGroup;
    /**
     * Flat list the ListView shows: PhotoGroupSelection headers, each followed by ArrayLists of
     * PhotoGridItem that form its rows.
     */
    ArrayList displayItems;
    private LocalPhotoEventGroupCacheData groupData;
    ArrayList groups;
    ArrayList headerHolders;
    LayoutInflater inflater;
    private boolean isPriorityGroupP;
    private boolean isPriorityGroupS;
    public SelectionCountListener listener;
    /**
     * One PhotoGridItem per photo in group order; groups refer to it through inclusive start and
     * end positions.
     */
    public ArrayList photoItems;
    AbsListView.RecyclerListener recyclerListener;
    ArrayList rowHolders;
    private int selectedCount;
    int thumbnailSize;
    int columnCount;

    /**
     * Static entry points that take the adapter explicitly give code outside the class access to
     * the private counter and private methods. The counter methods use post-increment and
     * post-decrement, so they return the value from before the change: when selectedCount is 3, 3
     * is returned and selectedCount becomes 4.
     */
    public static int incrementSelectedCount(QzonePhotoGroupDetailGridAdapter adapter) 
    {
        return adapter.selectedCount++;
    }

    public static void updateGroupSelectText(QzonePhotoGroupDetailGridAdapter adapter, PhotoGroupSelection group) 
    {
        adapter.refreshGroupSelectText(group);
    }

    public static void previewItem(QzonePhotoGroupDetailGridAdapter adapter, PhotoGridItem item) 
    {
        adapter.openPhotoPreview(item);
    }

    public static int decrementSelectedCount(QzonePhotoGroupDetailGridAdapter adapter) 
    {
        return adapter.selectedCount--;
    }

    public static int getSelectedCount(QzonePhotoGroupDetailGridAdapter adapter) 
    {
        return adapter.selectedCount;
    }

    public QzonePhotoGroupDetailGridAdapter(Context context, int iColumn, int gap, SelectionCountListener listener) 
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // These values mirror the literals that getItemViewType and getViewTypeCount return: 1 for
        // photo rows, 2 for group headers, and three types in total.
        headerViewType = 2;
        rowViewType = 1;
        viewTypeCount = 3;
        logTag = "QzonePhotoGroupDetailGridAdapter";
        this.context = context;
        inflater = LayoutInflater.from(context);
        columnCount = iColumn;
        // Splits the screen width into iColumn equal cells after taking out the gaps between them:
        // a 1080-pixel screen with 4 columns and a gap of 4 gives (1080 - 3 * 4) / 4 = 267.
        // Integer division drops the remainder, which the row spacers absorb. iColumn must be
        // positive.
        thumbnailSize = (ViewUtils.getScreenWidth() - (iColumn - 1) * gap) / iColumn;
        this.listener = listener;
        photoItems = new ArrayList();
        displayItems = new ArrayList();
        headerHolders = new ArrayList();
        rowHolders = new ArrayList();
        selectedCount = 0;
        isPriorityGroupS = false;
        isPriorityGroupP = false;
    }

    public int getCount() 
    {
        // Counts display entries, not photos: one group of 7 photos with 4 columns gives a header
        // plus rows of 4 and 3, so 3 entries.
        if (displayItems != null) {
            return displayItems.size();
        }
        return 0;
    }

    public Object getItem(int position) 
    {
        // Returns null; the bind methods read displayItems directly by position instead.
        return null;
    }

    public long getItemId(int position) 
    {
        return 0;
    }

    public int getItemViewType(int position) 
    {
        // A PhotoGroupSelection entry is a header and any other entry is a row list; type 0 is
        // returned only when displayItems is null.
        if (displayItems != null) {
            if (displayItems.get(position) instanceof PhotoGroupSelection) 
                return 2;
            return 1;
        }
        return 0;
    }

    public int getViewTypeCount() 
    {
        return 3;
    }

    public View getView(int position, View convertView, ViewGroup parent) 
    {
        // A recycled convertView comes from the same view type, so its tag is the holder kind
        // created for that type; any type other than 1 is bound as a header.
        if (getItemViewType(position) == 1) {
            if (convertView == null) {
                convertView = createRowView();
            }
            PhotoRowViewHolder holder = (PhotoRowViewHolder)convertView.getTag();
            bindRowView(holder, position);
        } else {
            if (convertView == null) {
                convertView = createHeaderView();
            }
            GroupHeaderViewHolder holder = (GroupHeaderViewHolder)convertView.getTag();
            bindHeaderView(holder, position);
        }
        return convertView;
    }

    private View createHeaderView() 
    {
        View view = inflater.inflate(2130970763, null);
        GroupHeaderViewHolder holder = new GroupHeaderViewHolder(this);
        holder.titleText = (TextView)view.findViewById(2131371865);
        holder.dateText = (TextView)view.findViewById(2131371866);
        holder.selectText = (TextView)view.findViewById(2131371867);
        view.setTag(holder);
        // Every created header holder is kept, so refreshGroupSelectText can relabel a header in
        // place without a full rebind.
        headerHolders.add(holder);
        return view;
    }

    private void bindHeaderView(GroupHeaderViewHolder holder, int position) 
    {
        if (displayItems != null) {
            if (displayItems.get(position) != null) {
                if (displayItems.get(position) instanceof PhotoGroupSelection) {
                    PhotoGroupSelection group = (PhotoGroupSelection)displayItems.get(position);
                    // The holder remembers which group it currently shows; refreshGroupSelectText
                    // matches on this reference.
                    holder.group = group;
                    holder.titleText.setText(group.title);
                    // A null or empty date hides the date line with GONE so it takes no space; the
                    // single all-photos header built in setGroupData passes a null date.
                    if (!TextUtils.isEmpty(group.dateText)) {
                        holder.dateText.setText(group.dateText);
                        holder.dateText.setVisibility(View.VISIBLE);
                    } else {
                        holder.dateText.setText("");
                        holder.dateText.setVisibility(View.GONE);
                    }
                    // The label is chosen between two fixed strings by whether the whole group is
                    // checked.
                    holder.selectText.setText(PhotoGroupSelection.isGroupAllSelected(group) ? "\u53D6\u6D88\u5168\u9009" : "\u5168\u9009");
                    // A new listener is attached on every bind, so it always refers to the group
                    // the header now shows.
                    holder.selectText.setOnClickListener(new GroupSelectClickListener(this, group));
                }
            }
        }
    }

    private View createRowView() 
    {
        // Builds one horizontal row of columnCount fixed-size cells with a stretchable spacer
        // between neighbours; the holder arrays are indexed by column.
        LinearLayout row = new LinearLayout(context);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(lp);
        row.setOrientation(LinearLayout.HORIZONTAL);
        PhotoRowViewHolder holder = new PhotoRowViewHolder(this, columnCount);
        for (int i = 0; i < columnCount; i++) {
            View itemView = inflater.inflate(2130970764, null);
            holder.itemContainers[i] = (RelativeLayout)itemView;
            holder.checkContainers[i] = (FrameLayout)itemView.findViewById(2131371869);
            holder.checkContainers[i].setOnClickListener(new CheckBoxFrameClickListener(this));
            holder.checkBoxes[i] = (CheckBox)itemView.findViewById(2131371870);
            android.view.ViewGroup.LayoutParams lpCheck = holder.checkBoxes[i].getLayoutParams();
            // The checkbox side is a fifth of the thumbnail side, for example 267 / 5 = 53 pixels.
            lpCheck.width = thumbnailSize / 5;
            lpCheck.height = thumbnailSize / 5;
            holder.checkBoxes[i].setLayoutParams(lpCheck);
            holder.images[i] = (FeedImageView)itemView.findViewById(2131371868);
            holder.images[i].setDefaultImage(2130842927);
            holder.images[i].setAsyncPriority(true);
            // Images are decoded at thumbnail size and the view is sized to match, so each cell is
            // a square of thumbnailSize.
            holder.images[i].setAsyncClipSize(thumbnailSize, thumbnailSize);
            android.view.ViewGroup.LayoutParams lpImg = holder.images[i].getLayoutParams();
            lpImg.width = thumbnailSize;
            lpImg.height = thumbnailSize;
            holder.images[i].setLayoutParams(lpImg);
            row.addView(itemView, thumbnailSize, thumbnailSize);
            // Spacers go only between cells, so 4 columns give 4 cells and 3 spacers. Each spacer
            // has width 0 and weight 1 and shares out evenly the width left after the fixed cells.
            // Height -1 is MATCH_PARENT, and colour 0 is transparent.
            if (i < columnCount - 1) {
                View space = new View(context);
                space.setBackgroundColor(0);
                row.addView(space);
                android.widget.LinearLayout.LayoutParams spLp = (android.widget.LinearLayout.LayoutParams)space.getLayoutParams();
                spLp.width = 0;
                spLp.height = -1;
                spLp.weight = 1.0F;
                space.setLayoutParams(spLp);
            }
        }
        row.setTag(holder);
        // Every row holder is kept so recycleAllImages can release the images of all rows.
        rowHolders.add(holder);
        return row;
    }

    private void bindRowView(PhotoRowViewHolder holder, int position) 
    {
        if (displayItems != null) {
            if (displayItems.get(position) != null) {
                // Only row lists are bound here; a header entry at this position is skipped.
                if (displayItems.get(position) instanceof ArrayList) {
                    for (int i = 0; i < columnCount; i++) {
                        // Columns past the end of a short last row are set INVISIBLE rather than
                        // GONE, so they keep their width and the row stays aligned: a 3-item row
                        // in 4 columns hides only column 3.
                        if (((ArrayList)displayItems.get(position)).size() <= i) {
                            holder.itemContainers[i].setVisibility(View.INVISIBLE);
                        } else {
                            holder.itemContainers[i].setVisibility(View.VISIBLE);
                            PhotoGridItem item = (PhotoGridItem)((ArrayList)displayItems.get(position)).get(i);
                            if (item != null) {
                                // The checked state comes from the item on every bind, because a
                                // recycled row may have shown other photos.
                                holder.checkBoxes[i].setChecked(item.checked);
                                holder.checkBoxes[i].setVisibility(View.VISIBLE);
                                holder.checkContainers[i].setVisibility(View.VISIBLE);
                                holder.checkBoxes[i].setOnClickListener(new PhotoItemCheckClickListener(this, item));
                                // photoData is used without a null check, so every item must carry
                                // one.
                                LocalPhotoRecommendUtil.LocalPhotoData photoData = item.photoData;
                                // The image is reloaded only when the cell holds a different path,
                                // so rebinding the same photo does not restart its load.
                                if (holder.images[i].getImageUrl() == null || !holder.images[i].getImageUrl().equals(photoData.mFilePath)) {
                                    holder.images[i].setAsyncImage(photoData.mFilePath);
                                }
                                holder.images[i].setOnClickListener(new PhotoGridItemClickListener(this, item));
                                // The overlay is picked by file type: a mime type whose first part
                                // is video, the exact type image/gif, or anything else. With no
                                // mime type only the image type is reset, and the icon position
                                // from an earlier bind stays.
                                if (!TextUtils.isEmpty(photoData.mMimeType)) {
                                    String mime[] = MimeHelper.splitMimeType(photoData.mMimeType);
                                    if (mime != null && mime.length > 0 && mime[0].equals("video")) {
                                        holder.images[i].setImageType(3);
                                        holder.images[i].setIconPosition(2);
                                    } else if (photoData.mMimeType.equals("image/gif")) {
                                        holder.images[i].setImageType(1);
                                        holder.images[i].setIconPosition(5);
                                    } else {
                                        holder.images[i].setImageType(0);
                                        holder.images[i].setIconPosition(5);
                                    }
                                } else {
                                    holder.images[i].setImageType(0);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans all header holders and relabels each one that now shows this group; when several
     * holders point at the same group, all of them are updated.
     */
    private void refreshGroupSelectText(PhotoGroupSelection group) 
    {
        for (int i = 0; i < headerHolders.size(); i++) {
            if (headerHolders.get(i) != null) {
                if (((GroupHeaderViewHolder)headerHolders.get(i)).group != group)
                    continue;
                ((GroupHeaderViewHolder)headerHolders.get(i)).selectText.setText(PhotoGroupSelection.isGroupAllSelected(group) ? "\u53D6\u6D88\u5168\u9009" : "\u5168\u9009");
            }
        }

    }

    public void setGroupData(LocalPhotoEventGroupCacheData data) 
    {
        // Null data or a null photo list leaves the adapter unchanged and sends no notification.
        groupData = data;
        if (groupData != null && groupData.mListLocalPhotoDatas != null) {
            isPriorityGroupS = groupData.mGroupPriorityValue == LocalPhotoRecommendUtil.priorityNineteenth;
            isPriorityGroupP = groupData.mGroupPriorityValue == LocalPhotoRecommendUtil.prioritySixteenth;
            // Every photo starts checked, so selectedCount ends equal to the photo count; each
            // item also receives its index i.
            photoItems.clear();
            selectedCount = 0;
            for (int i = 0; i < groupData.mListLocalPhotoDatas.size(); i++) {
                LocalPhotoRecommendUtil.LocalPhotoData photoData = (LocalPhotoRecommendUtil.LocalPhotoData)groupData.mListLocalPhotoDatas.get(i);
                photoItems.add(new PhotoGridItem(this, photoData, true, null, i));
                selectedCount = selectedCount + 1;
            }

            displayItems.clear();
            // For the two priority values, when sub-group info is present, each sub-group becomes
            // a header followed by its rows. mStartIndex and mEndIndex are inclusive indices into
            // photoItems, so start 5 and end 11 cover 7 photos. Any other group gets a single
            // header over all photos.
            if ((isPriorityGroupS || isPriorityGroupP) && groupData.mTravelGroupEachGroupInfo != null) {
                // The pattern prints year, month and day with literal characters between them, in
                // the default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy\u5E74M\u6708d\u65E5");
                for (int i = 0; i < groupData.mTravelGroupEachGroupInfo.size(); i++) {
                    LocalPhotoTravelSubGroupInfo subGroup = (LocalPhotoTravelSubGroupInfo)groupData.mTravelGroupEachGroupInfo.get(i);
                    int start = subGroup.mStartIndex;
                    int end = subGroup.mEndIndex;
                    // mDate is in seconds while Date takes milliseconds, hence the factor of 1000.
                    PhotoGroupSelection groupItem = new PhotoGroupSelection(this, i, subGroup.mSubSummery, sdf.format(new Date(subGroup.mDate * 1000L)), start, end, (end - start) + 1);
                    displayItems.add(groupItem);
                    ArrayList rows = buildRows(photoItems, start, end, groupItem);
                    for (int j = 0; j < rows.size(); j++) {
                        displayItems.add(rows.get(j));
                    }

                }

            } else {
                // For an empty photo list the end position is -1, so buildRows adds no rows and
                // the header reports 0 photos.
                PhotoGroupSelection groupItem = new PhotoGroupSelection(this, 0, "\u5168\u90E8", null, 0, photoItems.size() - 1, photoItems.size());
                displayItems.add(groupItem);
                ArrayList rows = buildRows(photoItems, 0, photoItems.size() - 1, groupItem);
                for (int i = 0; i < rows.size(); i++) {
                    displayItems.add(rows.get(i));
                }

            }
            collectGroups(displayItems);
            // The listener receives the new total before the list redraws.
            if (listener != null) {
                listener.onSelectionCountChanged(selectedCount);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends every header found in the given list to groups, creating the list on first use.
     */
    private void collectGroups(ArrayList itemList) 
    {
        if (itemList == null) 
            return;
        if (groups == null) {
            groups = new ArrayList();
        }
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i) instanceof PhotoGroupSelection) 
                groups.add((PhotoGroupSelection)itemList.get(i));
        }

    }

    /**
     * Splits items start..end inclusive into rows of columnCount, opening a new row whenever the
     * offset from start is a multiple of columnCount. With start 5, end 11 and 4 columns, offsets
     * 0 and 4 open rows, giving items 5 to 8 and 9 to 11. Each item is linked to the group, and
     * the group's selectedCount is set to the number of checked items in the range.
     */
    private ArrayList buildRows(ArrayList items, int start, int end, PhotoGroupSelection group) 
    {
        ArrayList rows = new ArrayList();
        ArrayList currentRow = null;
        int count = 0;
        for (int i = start; i <= end; i++) {
            if ((i - start) % columnCount == 0) {
                currentRow = new ArrayList();
                rows.add(currentRow);
            }
            ((PhotoGridItem)items.get(i)).group = group;
            if (currentRow != null) {
                currentRow.add(items.get(i));
            }
            if (((PhotoGridItem)items.get(i)).checked) {
                count++;
            }
        }

        group.selectedCount = count;
        return rows;
    }

    /**
     * Returns null when there are no photos; otherwise it returns the checked photos' data in grid
     * order, which may be an empty list.
     */
    public ArrayList getSelectedPhotos() 
    {
        ArrayList selectedPhotoList = null;
        if (photoItems != null && photoItems.size() > 0) {
            selectedPhotoList = new ArrayList();
            for (int i = 0; i < photoItems.size(); i++) {
                if (((PhotoGridItem)photoItems.get(i)).checked) {
                    selectedPhotoList.add(((PhotoGridItem)photoItems.get(i)).photoData);
                }
            }

        }
        return selectedPhotoList;
    }

    public AbsListView.RecyclerListener getRecyclerListener() 
    {
        // Created on first request and reused afterwards, so every caller gets the same listener.
        if (recyclerListener == null) {
            recyclerListener = new GridRecycleListener(this);
        }
        return recyclerListener;
    }

    /**
     * A photo opens a preview over the non-video photos of its own group, and a video opens a
     * player for that one file. Nothing happens while groupData is null.
     */
    private void openPhotoPreview(PhotoGridItem item) 
    {
        if (groupData != null) {
            LocalPhotoRecommendUtil.LocalPhotoData photoData = item.photoData;
            if (!photoData.mIsVideoFile) {
                int selectedIndex = 0;
                ArrayList paths = new ArrayList();
                ArrayList realSelIndexs = new ArrayList();
                ArrayList realSelPaths = new ArrayList();
                ArrayList realSelPhotoDatas = new ArrayList();
                // Kept for applyGroupSelection, which maps the indices returned from the preview
                // back onto this group.
                currentGroup = item.group;
                for (int i = currentGroup.startPosition; i <= currentGroup.endPosition; i++) {
                    PhotoGridItem tempItem = (PhotoGridItem)photoItems.get(i);
                    // Videos are left out, so preview indices count only photos: for photo A,
                    // video B and checked photo C, with C tapped, paths holds A and C, the
                    // selected indices hold 1, and selectedIndex is 1.
                    if (!tempItem.photoData.mIsVideoFile) {
                        // Group type 2 uses the large-image URL; other types use the local file
                        // path.
                        if (groupData.mGroupType == 2) {
                            paths.add(tempItem.photoData.mBigUrl);
                        } else {
                            paths.add(tempItem.photoData.mFilePath);
                        }
                        if (tempItem.checked) {
                            if (groupData.mGroupType == 2) {
                                realSelPaths.add(tempItem.photoData.mBigUrl);
                            } else {
                                realSelPaths.add(tempItem.photoData.mFilePath);
                            }
                            realSelIndexs.add(Integer.valueOf(paths.size() - 1));
                        }
                        // Every non-video photo is added here, checked or not, so this list lines
                        // up index for index with paths.
                        realSelPhotoDatas.add(tempItem.photoData);
                        if (tempItem == item) {
                            selectedIndex = paths.size() - 1;
                        }
                    }
                }

                // Type 1 opens the photo preview screen by explicit package and class name,
                // passing all paths, the start index, the current checked set and the selection
                // limit. The result is requested through the context, which must therefore be a
                // QzonePhotoGroupDetailActivity. Group types other than 1 and 2 open nothing for a
                // photo.
                if (groupData.mGroupType == 1) {
                    Intent data = new Intent();
                    data.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", paths);
                    data.putExtra("fromQzonePhotoGroup", true);
                    data.putExtra("PhotoConst.CURRENT_SELECTED_INDEX", selectedIndex);
                    data.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", context.getClass().getName());
                    data.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.syteria.album.ui.activity");
                    data.putExtra("PhotoConst.SHOW_ALBUM", true);
                    data.putExtra("PhotoConst.SELECTED_INDEXS", realSelIndexs);
                    data.putExtra("PhotoConst.SELECTED_PATHS", realSelPaths);
                    data.putExtra("PhotoConst.IS_CALL_IN_PLUGIN", true);
                    data.putExtra("PhotoConst.MAXUM_SELECTED_NUM", PhotoUploadUtil.getMaxSelectedCount());
                    data.putExtra("PhotoConst.PLUGIN_APK", "qzone_plugin.apk");
                    data.putExtra("PhotoConst.PLUGIN_NAME", "QZone");
                    data.setClassName("com.tencent.mobileqq", PhotoPreviewActivity.class.getName());
                    ((QzonePhotoGroupDetailActivity)context).startActivityForResult(data, 2017031519);
                } else if (groupData.mGroupType == 2) {
                    // Type 2 builds one picture entry per photo, using the same large URL and size
                    // for the original, large and current image, and opens the picture viewer at
                    // selectedIndex with the same request code. It opens nothing when the context
                    // is not an Activity.
                    CellPictureInfo cellPictureInfo = new CellPictureInfo();
                    cellPictureInfo.pics = new ArrayList();
                    for (LocalPhotoRecommendUtil.LocalPhotoData data : (ArrayList<LocalPhotoRecommendUtil.LocalPhotoData>)realSelPhotoDatas) {
                        PictureItem pictureItem = new PictureItem();
                        pictureItem.albumId = data.mAlbumId;
                        pictureItem.lloc = data.mlloc;
                        PictureUrl pictureUrl = new PictureUrl();
                        pictureUrl.url = data.mBigUrl;
                        pictureUrl.width = data.mBigWidth;
                        pictureUrl.height = data.mBigHeight;
                        pictureItem.originUrl = pictureUrl;
                        pictureItem.bigUrl = pictureUrl;
                        pictureItem.currentUrl = pictureUrl;
                        cellPictureInfo.pics.add(pictureItem);
                    }

                    if (context instanceof Activity) {
                        PictureViewerFactory.openPictureViewer((Activity)context, cellPictureInfo, selectedIndex, 2017031519);
                    }
                }
            } else {
                // The video is played from its local file path, with start and end times of 0.
                Intent data = new Intent();
                data.putExtra("video_type", 1);
                data.putExtra("video_source_path", photoData.mFilePath);
                data.putExtra("start_time", 0L);
                data.putExtra("end_time", 0L);
                data.setClass(context, VideoViewActivity.class);
                context.startActivity(data);
            }
        }
    }

    /**
     * Each point indexes the group's non-video photos, the list openPhotoPreview handed the
     * preview; the group's videos keep their state. A null list changes nothing.
     */
    public void applyGroupSelection(ArrayList points) 
    {
        if (points == null) {
            return;
        }
        // currentGroup is set by openPhotoPreview, so a photo must have been previewed first. The
        // first pass unchecks every photo in the group and takes each previously checked one off
        // both counts; the second pass checks the returned ones.
        int start = currentGroup.startPosition;
        int end = currentGroup.endPosition;
        ArrayList previewed = new ArrayList();
        for (int i = start; i <= end; i++) {
            PhotoGridItem item = (PhotoGridItem)photoItems.get(i);
            if (item.photoData.mIsVideoFile)
                continue;
            previewed.add(item);
            if (item.checked) {
                currentGroup.selectedCount = currentGroup.selectedCount - 1;
                selectedCount = selectedCount - 1;
            }
            item.checked = false;
        }

        // Each index must be below the size of previewed. Example: with 2 of 3 photos checked and
        // points [0], the group count becomes 2 - 2 + 1 = 1. A repeated index checks the same
        // photo again but still adds one to both counts.
        for (int i = 0; i < points.size(); i++) {
            ((PhotoGridItem)previewed.get(((Integer)points.get(i)).intValue())).checked = true;
            currentGroup.selectedCount = currentGroup.selectedCount + 1;
            selectedCount = selectedCount + 1;
        }

        if (listener != null) {
            listener.onSelectionCountChanged(selectedCount);
        }
        notifyDataSetChanged();
    }

    public void recycleAllImages() 
    {
        // Cancels pending loads and clears the image of every cell in every row view created so
        // far, including rows not on screen; one log line is written per image.
        for (int i = 0; i < rowHolders.size(); i++) {
            PhotoRowViewHolder holder = (PhotoRowViewHolder)rowHolders.get(i);
            if (holder == null || holder.images == null) 
                continue;
            for (int j = 0; j < holder.images.length; j++) {
                if (holder.images[j] != null) {
                    holder.images[j].cancelAsyncLoadImageWithoutListener();
                    holder.images[j].setAsyncImage(null);
                    QZLog.i("QzonePhotoGroupDetailGridAdapter", "recycleAllImage");
                }
            }

        }

    }

}
