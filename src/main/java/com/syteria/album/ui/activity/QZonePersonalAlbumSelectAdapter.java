/*
 * Feeds a list view with album records, optionally preceded by a single header row. When the
 * header is on, every position is shifted by one, and getItem, getItemId, getItemViewType and
 * getView all apply that same shift. getView builds each album row once, keeps its subviews in a
 * holder stored as the view's tag, and hands the holder to bind. bind fills in the cover, title,
 * label, count and privacy text, and a selection badge whose number comes from the hosting
 * activity.
 */
package com.syteria.album.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.PersonalAlbumViewHolder;

public class QZonePersonalAlbumSelectAdapter extends BaseAdapter {
    /**
     * Never null after construction, because a null argument is replaced by an empty list. The
     * caller's list object itself is kept, so later changes to it show up in getCount and getItem.
     */
    private List albums;
    /**
     * When true, position 0 is the header and album k sits at position k + 1.
     */
    private boolean hasHeader;
    /**
     * Cover size in pixels, read once from resources. It stays 0 when there is no context or no
     * resources.
     */
    private int imageWidth;
    private int imageHeight;
    private LayoutInflater inflater;
    private Context context;

    private final int viewTypeCount = 2;
    private final int typeHeader = 0;
    private final int typeItem = 1;

    /**
     * Dimensions and the inflater are only set up when a context is given.
     */
    public QZonePersonalAlbumSelectAdapter(Context context1, List albums1, boolean flag) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        context = context1;
        if (context1 != null) {
            loadDimensions();
            inflater = LayoutInflater.from(context1);
        }
        if (albums1 == null) {
            albums = new ArrayList();
        } else {
            albums = albums1;
        }
        hasHeader = flag;
    }

    private void loadDimensions() {
        Resources resources = context.getResources();
        if (resources != null) {
            imageWidth = resources.getDimensionPixelSize(2131560226);
            // Height copies width, so every cover is cropped to a square.
            imageHeight = imageWidth;
        }
    }

    /**
     * For example, 3 albums plus a header give a count of 4.
     */
    public int getCount() {
        int i = albums.size();
        if (hasHeader)
            i++;
        return i;
    }

    /**
     * With a header, position 0 gives null and position 2 gives albums.get(1). Without a header,
     * the position is the list index.
     */
    public Object getItem(int i) {
        Object obj;
        if (hasHeader)
            if (i == 0)
                obj = null;
            else
                obj = albums.get(i - 1);
        else
            obj = albums.get(i);
        return obj;
    }

    /**
     * The album at position i as the other pages take it; null for the header.
     */
    public Object getItemAt(int i) {
        // The null returned for the header passes through unchanged and is never converted.
        Object obj = getItem(i);
        return obj == null ? null : QZonePersonalAlbumSelectActivity.toHostAlbum((BusinessAlbumInfo)obj);
    }

    /**
     * The header's id is -1, and each album's id is its index in the list, so ids follow list
     * order.
     */
    public long getItemId(int i) {
        long l;
        if (hasHeader)
            if (i == 0)
                l = -1L;
            else
                l = i - 1;
        else
            l = i;
        return l;
    }

    /**
     * Type 0 is the header and type 1 is an album row. These match the two types reported below,
     * so a recycled view only comes back for a row of its own type.
     */
    public int getItemViewType(int i) {
        int j;
        if (hasHeader && i == 0)
            j = 0;
        else
            j = 1;
        return j;
    }

    public int getViewTypeCount() {
        return 2;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        // The header view is inflated once and reused as it is; no data is bound to it.
        if (hasHeader && i == 0) {
            if (view == null)
                view = inflater.inflate(2130970757, null);
        } else {
            PersonalAlbumViewHolder albumviewholder;
            // A fresh row looks up its subviews once and stores them in the tag. A recycled album
            // row, guaranteed by the view type, already carries its holder.
            if (view == null) {
                view = inflater.inflate(2130970756, null);
                albumviewholder = new PersonalAlbumViewHolder(this);
                albumviewholder.coverView = (AsyncImageView)view.findViewById(2131371838);
                albumviewholder.titleView = (TextView)view.findViewById(2131371842);
                albumviewholder.countView = (TextView)view.findViewById(2131371843);
                albumviewholder.dateView = (TextView)view.findViewById(2131371844);
                albumviewholder.imageView = (ImageView)view.findViewById(2131371273);
                albumviewholder.sizeView = (TextView)view.findViewById(2131371841);
                albumviewholder.layout = (LinearLayout)view.findViewById(2131371840);
                albumviewholder.nameView = (TextView)view.findViewById(2131371839);
                view.setTag(albumviewholder);
            } else {
                albumviewholder = (PersonalAlbumViewHolder)view.getTag();
            }
            // Null here could only mean the header, which this branch excludes.
            BusinessAlbumInfo businessalbuminfo = (BusinessAlbumInfo)getItem(i);
            if (businessalbuminfo != null)
                bind(albumviewholder, businessalbuminfo);
        }
        return view;
    }

    private void bind(PersonalAlbumViewHolder albumviewholder, BusinessAlbumInfo businessalbuminfo) {
        if (albumviewholder == null || businessalbuminfo == null)
            return;
        AsyncImageView asyncimageview = albumviewholder.coverView;
        // The crop processor and the clip size both use the loaded square size, so every cover is
        // cut to the same box.
        asyncimageview.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        asyncimageview.setAdjustViewBounds(false);
        asyncimageview.setDefaultImage(2130842969);
        asyncimageview.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(imageWidth, imageHeight));
        asyncimageview.setAsyncClipSize(imageWidth, imageHeight);
        asyncimageview.setAsyncImage(businessalbuminfo.coverUrl);
        albumviewholder.titleView.setText(businessalbuminfo.albumName);
        java.lang.String s = null;
        // The label is chosen in priority order: types 5, 6 and 8 win over the personalized flag.
        // If none applies, the label is hidden with GONE (8).
        if (businessalbuminfo.albumType == 5)
            s = "\u4eb2\u5b50";
        else if (businessalbuminfo.albumType == 6)
            s = "\u65c5\u6e38";
        else if (businessalbuminfo.albumType == 8)
            s = "\u60c5\u4fa3";
        else if (businessalbuminfo.personalized)
            s = "\u4e2a\u6027";
        if (!android.text.TextUtils.isEmpty(s)) {
            albumviewholder.nameView.setText(s);
            albumviewholder.nameView.setVisibility(0);
        } else {
            albumviewholder.nameView.setVisibility(8);
        }
        // For type 21 the count is shown in dateView, and countView and the privacy text are
        // hidden.
        if (businessalbuminfo.type != 21) {
            // The count is formatted as the number followed by a fixed suffix; for example, 12
            // photos become "12" plus that suffix.
            s = java.lang.String.format("%d\u5F20", new Object[] {
                Integer.valueOf(businessalbuminfo.photoCount)
            });
            albumviewholder.countView.setText(s);
            albumviewholder.countView.setVisibility(0);
            s = BusinessAlbumInfo.Privacy.getPrivacyName(businessalbuminfo.privacy);
            albumviewholder.dateView.setText(s);
            // A privacy name equal to this resource string is never shown. The line then shows the
            // shared text when shareFlag is 1 and is hidden otherwise. Any other privacy name is
            // shown, with a shared marker appended when shareFlag is 1.
            if (context.getResources().getString(2131432510).equals(s)) {
                if (businessalbuminfo.shareFlag == 1) {
                    albumviewholder.dateView.setText("\u5171\u4EAB\u76F8\u518C");
                    albumviewholder.dateView.setVisibility(0);
                } else {
                    albumviewholder.dateView.setVisibility(8);
                }
            } else {
                if (businessalbuminfo.shareFlag == 1) {
                    albumviewholder.dateView.append(" \u2022 \u5171\u4EAB");
                }
                albumviewholder.dateView.setVisibility(0);
            }
        } else {
            // When there are no photos, the line is hidden. Otherwise any drawables around the
            // text are cleared so that only the count shows.
            if (businessalbuminfo.photoCount > 0) {
                albumviewholder.dateView.setVisibility(0);
                
                albumviewholder.dateView.setText(java.lang.String.format(" \u5171%d\u4E2A", new Object[] {
                    Integer.valueOf(businessalbuminfo.photoCount)
                }));
                albumviewholder.dateView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                albumviewholder.dateView.setVisibility(8);
            }
            albumviewholder.countView.setVisibility(8);
        }
        albumviewholder.imageView.setVisibility(0);
        // The selection badge is only updated when the context is the select activity, which
        // reports the selected count for this albumId. A positive count shows the number. Zero
        // sets INVISIBLE, which keeps the badge's space in the layout. With any other context, the
        // badge keeps whatever visibility the view already had.
        if (context != null && (context instanceof QZonePersonalAlbumSelectActivity)) {
            int j = ((QZonePersonalAlbumSelectActivity)context).getSelectedCount(businessalbuminfo.albumId);
            if (j > 0) {
                albumviewholder.layout.setVisibility(0);
                albumviewholder.sizeView.setText(j + "");
            } else {
                albumviewholder.layout.setVisibility(4);
            }
        }
    }
}
