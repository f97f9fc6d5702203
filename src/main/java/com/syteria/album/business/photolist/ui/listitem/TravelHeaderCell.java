/*
 * Renders the header row of a photo group in an album list, showing shoot time or a no-time title,
 * a place name, a place description, a remark and the sharing owners, and offering select and edit
 * actions. initView must run first: it inflates the layout into this cell, fills every view field
 * and starts loading the header background image. bindData then reads only the first entry of the
 * photo array, together with the host's state, and sets visibility, text, colours and click
 * listeners. Every call re-sets these, so one cell can be reused for different groups.
 */
package com.syteria.album.business.photolist.ui.listitem;

import com.syteria.util.ViewUtils;
import com.syteria.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.album.business.photolist.ui.SharingOwnersListBar;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;

import common.config.service.QzoneConfig;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import unnamed.AlbumItemHolder;
import unnamed.AlbumPhotoListHost;
import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;
import com.tencent.component.media.image.ImageLoader;
import unnamed.PhotoGroup;
import unnamed.PhotoPreviewUtil;
import unnamed.TravelHeaderImageListener;

public class TravelHeaderCell extends LinearLayout {
	protected SafeTextView addressText;
	protected NoShootTimeTitleLayout noShootTimeTitle;
	protected RelativeLayout locationLayout;
	protected ImageView locationIcon;
	protected CellTextView locationText;
	protected CellTextView poiNameText;
	protected ImageView checkIcon;
	protected CellTextView descriptionText;
	protected CellTextView remarkText;
	protected SharingOwnersListBar sharingOwnersBar;
	protected LinearLayout infoLayout;
	public RelativeLayout timeLayout;
	protected SafeTextView timeText;
	protected Button selectButton;

	public TravelHeaderCell(Context context) {
		super(context);
	}

	public TravelHeaderCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Works only after initView has assigned sharingOwnersBar; before that the field is null.
	 */
	public void setUploadPersonVisibility(int paramInt) {
		this.sharingOwnersBar.setVisibility(paramInt);
	}

	public void initView(AlbumPhotoListHost paramAlbumPhotoListHost) {
		// Inflating with this as the root attaches the layout's children directly to this
		// LinearLayout, so the findViewById lookups below search inside this cell.
		View localView = LayoutInflater.from(paramAlbumPhotoListHost.getContext()).inflate(R
				.layout.album_item_travel_header, this);

		this.noShootTimeTitle = ((NoShootTimeTitleLayout) localView.findViewById(R.id
				.album_item_horizontallist_notime_title));
		// The same font id, archive and final argument are applied to each themed text view below.
		this.noShootTimeTitle.setFont(10050,
				"https://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip",
				2);
		this.infoLayout = ((LinearLayout) localView.findViewById(R.id
				.album_item_travel_header_info_layout));
		this.timeLayout = ((RelativeLayout) localView.findViewById(R.id
				.album_item_travel_header_time_layout));
		// The header image is loaded once per initView call, cached, decoded as ARGB_4444 and
		// passed through the CDN processor; TravelHeaderImageListener receives the result and is
		// given this cell.
		ImageLoader.Options localImageLoadOptions = ImageLoader.Options.obtain();
		localImageLoadOptions.useCache = true;
		localImageLoadOptions.preferredConfig = Bitmap.Config.ARGB_4444;
		localImageLoadOptions.processor = new CdnDrawableProcessor();
		ImageLoader.getInstance().loadImage(
				"https://static.example/phone/n/album_travel_map_header.png",
				new TravelHeaderImageListener(this), localImageLoadOptions);
		this.addressText = ((SafeTextView) localView.findViewById(R.id
				.album_item_travel_header_geo));
		this.timeText = ((SafeTextView) localView.findViewById(R.id
				.album_item_travel_header_time));
		this.locationLayout = ((RelativeLayout) localView.findViewById(R.id
				.album_item_travel_header_location_layout));
		this.locationIcon = ((ImageView) localView.findViewById(R.id
				.album_item_travel_header_location_icon));
		this.selectButton = ((Button) localView.findViewById(R.id
				.album_item_travel_header_select));
		this.locationText = ((CellTextView) localView.findViewById(R.id
				.album_item_travel_header_location_text));
		this.locationText.setFont(10050,
				"https://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip",
				2);
		this.poiNameText = ((CellTextView) localView.findViewById(R.id
				.album_item_travel_header_poi_name));
		this.poiNameText.setFont(10050,
				"https://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip",
				2);
		this.checkIcon = ((ImageView) localView.findViewById(R.id
				.album_item_travel_header_check));
		this.descriptionText = ((CellTextView) localView.findViewById(R.id
				.album_item_travel_header_description_text));
		this.descriptionText.setFont(10050,
				"https://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip",
				2);
		this.descriptionText.setNinePatchBackground(R.drawable.ic_album_category_item_description);
		this.remarkText = ((CellTextView) localView.findViewById(R.id
				.album_item_travel_header_remark));
		this.remarkText.setFont(10050,
				"https://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip",
				2);
		this.sharingOwnersBar = ((SharingOwnersListBar) localView.findViewById(R.id
				.album_item_travel_header_sharing_owners));
	}

	/**
	 * Visibility codes follow Android's View constants: 0 is VISIBLE, 4 is INVISIBLE (keeps its
	 * space) and 8 is GONE. paramBoolean also decides whether the select button is shown, and
	 * paramBoolean1 whether the edit prompts and tap targets appear.
	 */
	public void bindData(AlbumItemHolder paramAlbumItemHolder, AlbumPhotoListHost paramAlbumPhotoListHost, PhotoCacheData[] paramArrayOfPhotoCacheData, PhotoGroup paramPhotoGroup, boolean paramBoolean, boolean paramBoolean1, boolean paramBoolean2, int paramInt, long paramLong, int paramInt1) {
		if (paramBoolean) {
			// A 1080-pixel-wide screen caps the location text at 540 px when paramBoolean is set,
			// leaving room for the select button, and at 810 px otherwise.
			this.locationText.setMaxWidth(paramAlbumPhotoListHost.getResources().getDisplayMetrics().widthPixels / 2);
		} else {
			this.locationText.setMaxWidth(paramAlbumPhotoListHost.getResources().getDisplayMetrics().widthPixels * 3 / 4);
		}
		// The POI area is resolved once and reused for the address, the place names, the
		// description and the click listeners; it may be null.
		PhotoPoiArea localPhotoPoiArea = PhotoPreviewUtil.getPoiArea(paramAlbumPhotoListHost, paramArrayOfPhotoCacheData[0]);
		if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].timevisible)) {
			// shoot time is stored in seconds
			long l = paramArrayOfPhotoCacheData[0].shoottime * 1000L;
			// A shoot time of 0 or less counts as unknown, so the no-shoot-time title is shown
			// instead of the time row.
			if (l > 0L) {
				this.timeText.setVisibility(0);
				this.timeText.setText(QZoneAlbumUtil.formatDate(l));
				String str = PhotoPreviewUtil.formatAddress(localPhotoPoiArea, paramLong);
				if (TextUtils.isEmpty(str)) {
					this.addressText.setVisibility(8);
				} else {
					this.addressText.setVisibility(0);
					this.addressText.setText(str);
				}
				this.infoLayout.setVisibility(0);
				this.noShootTimeTitle.setVisibility(8);
				this.timeLayout.setVisibility(0);
			} else {
				// The info layout's visibility is not changed on this path.
				this.noShootTimeTitle.setVisibility(0);
				this.noShootTimeTitle.bindData(paramInt, paramAlbumItemHolder, paramAlbumPhotoListHost, paramArrayOfPhotoCacheData, paramPhotoGroup, paramBoolean1);
				this.timeLayout.setVisibility(8);
			}
		} else {
			// When the time is hidden, both the time row and the no-time title are gone; the final
			// visibility check below depends on this.
			this.noShootTimeTitle.setVisibility(8);
			this.timeLayout.setVisibility(8);
		}
		// The select button and check icon start hidden on every bind, and only the branches below
		// bring them back.
		this.selectButton.setVisibility(8);
		this.checkIcon.setVisibility(8);
		if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].poivisible)) {
			if (localPhotoPoiArea != null) {
				// The POI name is used only when the scenery name is blank. Because of this, at
				// most one of locationText and poiNameText is shown.
				String str1 = localPhotoPoiArea.sceneryName.trim();
				String str2 = "";
				if ((TextUtils.isEmpty(str1)) && (localPhotoPoiArea.poiInfo != null)) {
					str2 = localPhotoPoiArea.poiInfo.poiName.trim();
				}
				// Both names blank means there is no place to show; the edit prompt appears
				// instead, but only when paramBoolean1 is set.
				if (TextUtils.isEmpty(str1.trim() + str2.trim())) {
					if (paramBoolean1) {
						this.locationLayout.setVisibility(0);
						this.locationIcon.setVisibility(0);
						this.locationText.setVisibility(0);
						// The prompt text comes from remote config under this section and key,
						// with the literal as its default.
						String str3 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumEditLocation", "编辑地点");
						this.locationText.setText(str3);
						this.locationText.setTextColor(paramAlbumPhotoListHost.getResources().getColor(R.color.album_share_object_choose_text_blue));
						if (paramBoolean) {
							this.selectButton.setVisibility(0);
							this.selectButton.setText("选择");
							// The check icon appears only when the host header is hidden and
							// paramBoolean2 is false.
							if ((!paramAlbumPhotoListHost.isHeaderVisible()) && (!paramBoolean2)) {
								this.checkIcon.setVisibility(0);
							} else {
								this.checkIcon.setVisibility(8);
							}
						}
					} else {
						// locationLayout stays VISIBLE even though its children are gone, so the
						// cell-level check below still treats the cell as having content.
						this.locationLayout.setVisibility(0);
						this.locationIcon.setVisibility(8);
						this.locationText.setVisibility(8);
						this.poiNameText.setVisibility(8);
					}
				} else {
					this.locationLayout.setVisibility(0);
					this.locationIcon.setVisibility(0);
					if (paramBoolean) {
						this.selectButton.setVisibility(0);
						this.selectButton.setText("选择");
						if ((paramBoolean1) && (!paramAlbumPhotoListHost.isHeaderVisible()) && (!paramBoolean2)) {
							this.checkIcon.setVisibility(0);
						}
					}
					// The scenery name uses a different colour from the edit prompt, which is also
					// why the colour is set again on every bind.
					if (!TextUtils.isEmpty(str1)) {
						this.locationText.setVisibility(0);
						this.locationText.setText(str1);
						this.locationText.setTextColor(paramAlbumPhotoListHost.getResources().getColor(R.color.albumEditBackBtnGap));
					} else {
						this.locationText.setVisibility(8);
					}
					if (!TextUtils.isEmpty(str2)) {
						this.poiNameText.setVisibility(0);
						this.poiNameText.setText(str2);
					} else {
						this.poiNameText.setVisibility(8);
					}
				}
				String str4 = localPhotoPoiArea.description;
				// In edit mode the description view always shows: either the real description or a
				// tips string in the prompt colour. Otherwise it is hidden when the description is
				// empty.
				if (paramBoolean1) {
					this.descriptionText.setVisibility(0);
					if (!TextUtils.isEmpty(str4)) {
						this.descriptionText.setRichText(str4);
						this.descriptionText.setTextColor(paramAlbumPhotoListHost.getResources().getColor(R.color.albumEditBackBtnGap));
					} else {
						this.descriptionText.setRichText(paramAlbumPhotoListHost.getResources().getText(R.string.album_add_description_tips));
						this.descriptionText.setTextColor(paramAlbumPhotoListHost.getResources().getColor(R.color.album_share_object_choose_text_blue));
					}
				} else if (TextUtils.isEmpty(str4)) {
					this.descriptionText.setVisibility(8);
				} else {
					this.descriptionText.setRichText(str4);
					this.descriptionText.setTextColor(paramAlbumPhotoListHost.getResources().getColor(R.color.albumEditBackBtnGap));
					this.descriptionText.setVisibility(0);
				}
			}
			// The owners bar appears only when the photo lists uploaders and the album has at
			// least two sharing attribute entries. The 4 and the avatar size and gap from
			// dimension resources are passed to bindOwners.
			if ((paramArrayOfPhotoCacheData[0].uploadUinList != null) && (paramArrayOfPhotoCacheData[0].uploadUinList.size() > 0) && (paramAlbumPhotoListHost.getAlbumData() != null) && (paramAlbumPhotoListHost.getAlbumData().sharingAlbumClientAttrArrayList != null) && (paramAlbumPhotoListHost.getAlbumData().sharingAlbumClientAttrArrayList.size() >= 2)) {
				this.sharingOwnersBar.bindOwners(paramAlbumPhotoListHost.getAlbumData(), (ArrayList) paramArrayOfPhotoCacheData[0].uploadUinList, 4, getResources().getDimensionPixelSize(R.dimen.photo_page_sharing_owner_avatar_size), getResources().getDimensionPixelOffset(R.dimen.photo_page_sharing_owner_avatar_gap), true);
				this.sharingOwnersBar.setVisibility(0);
			} else {
				this.sharingOwnersBar.setVisibility(8);
			}
			// This value is recomputed from the child layouts just below.
			setVisibility(0);
		} else {
			this.locationLayout.setVisibility(8);
			this.locationIcon.setVisibility(8);
			this.locationText.setVisibility(8);
			this.poiNameText.setVisibility(8);
			this.descriptionText.setVisibility(8);
		}
		// The cell collapses only when the location, time and no-time rows are all gone. For
		// example, a photo with timevisible and poivisible both false hides the whole header.
		if ((this.locationLayout.getVisibility() == 8) && (this.timeLayout.getVisibility() == 8) && (this.noShootTimeTitle.getVisibility() == 8)) {
			setVisibility(8);
		} else {
			setVisibility(0);
		}
		// A visible, non-empty remark forces the cell visible whatever the check above decided,
		// but only while the host reports compressed.
		if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].descvisible) && (!TextUtils.isEmpty(paramArrayOfPhotoCacheData[0].desc)) && (paramAlbumPhotoListHost.isCompressed())) {
			setVisibility(0);
			this.remarkText.setRichText(paramArrayOfPhotoCacheData[0].desc);
			this.remarkText.setVisibility(0);
			LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) this.remarkText.getLayoutParams();
			// The 12 dp top margin separates the remark from what is above it when there is no POI
			// block; with POI shown the margin is 0. The margin is set on every bind so a reused
			// cell does not keep the old value.
			if (!paramArrayOfPhotoCacheData[0].poivisible) {
				localLayoutParams.topMargin = ViewUtils.dpToPx(12.0F);
			} else {
				localLayoutParams.topMargin = 0;
			}
			this.remarkText.setLayoutParams(localLayoutParams);
		} else {
			this.remarkText.setVisibility(8);
		}
		// Tap targets are attached only outside paramBoolean mode, in paramBoolean1 mode, and with
		// a resolved POI. Otherwise they are cleared so a rebound cell does not keep listeners
		// from earlier data.
		if ((!paramBoolean) && (paramBoolean1) && (localPhotoPoiArea != null)) {
			this.locationText.setClickable(true);
			this.locationText.setOnClickListener(paramAlbumPhotoListHost.getPoiCheckListener(localPhotoPoiArea));
			this.remarkText.setClickable(true);
			this.remarkText.setOnClickListener(paramAlbumPhotoListHost.getSinglePhotoClickListener(paramArrayOfPhotoCacheData[0]));
			this.descriptionText.setClickable(true);
			this.descriptionText.setOnClickListener(paramAlbumPhotoListHost.getPoiDetailListener(localPhotoPoiArea));
		} else {
			this.locationText.setOnClickListener(null);
			this.locationText.setClickable(false);
			this.remarkText.setOnClickListener(null);
			this.remarkText.setClickable(false);
			this.descriptionText.setOnClickListener(null);
			this.descriptionText.setClickable(false);
		}
		// The holder is given the group here so the menu listener and the selection state refer to
		// the same group.
		if ((paramBoolean) && (paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData[0] != null)) {
			paramAlbumItemHolder.setPhotoGroup(paramPhotoGroup);
			// allSelectedStatus on the first photo drives both the button's selected state and its
			// label. The no-time title gets the same state and listener so both controls stay in
			// step.
			if (paramArrayOfPhotoCacheData[0].allSelectedStatus) {
				this.selectButton.setSelected(true);
				this.selectButton.setText("取消选择");
			} else {
				this.selectButton.setSelected(false);
				this.selectButton.setText("选择");
			}
			this.noShootTimeTitle.setBtnSelected(paramArrayOfPhotoCacheData[0].allSelectedStatus, paramAlbumPhotoListHost.getMenuClickListener(paramPhotoGroup));
			this.selectButton.setVisibility(0);
			this.selectButton.setOnClickListener(paramAlbumPhotoListHost.getMenuClickListener(paramPhotoGroup));
			// While uploading, the POI click listener is put on the check icon and the location
			// text; localPhotoPoiArea may be null here.
			if (paramAlbumPhotoListHost.isUploading()) {
				this.checkIcon.setOnClickListener(paramAlbumPhotoListHost.getPoiClickListener(localPhotoPoiArea));
				this.locationText.setClickable(true);
				this.locationText.setOnClickListener(paramAlbumPhotoListHost.getPoiClickListener(localPhotoPoiArea));
			} else if ((paramAlbumPhotoListHost.isPoiShown()) || (paramAlbumPhotoListHost.isSelectMode())) {
				this.selectButton.setVisibility(4);
				this.selectButton.setClickable(false);
			}
		}
	}
}
