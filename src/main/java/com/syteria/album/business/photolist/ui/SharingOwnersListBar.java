/*
 * Draws a row of overlapping owner avatars inside an inflated frame container. When there are more
 * owners than maxCount, it adds a count badge after the last avatar. Each bind first moves the
 * current avatar children into a reuse pool and empties the container. obtainAvatar then takes
 * views from that pool before it creates any new one. setOwners calls bindOwners with the avatar
 * size and overlap read from dimension resources.
 */
package com.syteria.album.business.photolist.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.module.feedcomponent.view.AvatarImageView;

import java.util.ArrayList;
import android.view.Gravity;

public class SharingOwnersListBar extends FrameLayout {
    Context context;
    private FrameLayout container;
    /**
     * Pool of detached AvatarImageView instances waiting to be reused; obtainAvatar drains it from
     * the front.
     */
    ArrayList recycledAvatars;

    public SharingOwnersListBar(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        this.recycledAvatars = new ArrayList();
        initView();
    }

    private void initView() {
        LayoutInflater.from(this.context).inflate(2130904044, this);
        this.container = (FrameLayout) findViewById(2131432307);
    }

    public void bindOwners(AlbumCacheData albumData, ArrayList owners, int maxCount, int size, int step, boolean hasLeftMargin) {
        int task;
        int ownerCount = owners.size();
        // Each avatar's left margin is its index times validSize, so neighbours overlap by step
        // pixels; with size 40 and step 10 the offsets are 0, 30, 60.
        int validSize = size - step;
        // Must run before any addView; it detaches the old children, which could not otherwise be
        // added to the container again.
        recycleAvatars();
        // With 5 owners and maxCount 3, the loop adds avatars 0 and 1, then avatar 2 is added at
        // offset 2*validSize and the badge showing 5 at that same offset, drawn over it.
        if (ownerCount > maxCount) {
            for (task = 0; task < maxCount - 1; task++) {
                this.container.addView(obtainAvatar(((Long) owners.get(task)).longValue(), size, task * validSize));
            }
            this.container.addView(obtainAvatar(((Long) owners.get(task)).longValue(), size, task * validSize));
            this.container.addView(createCountView(ownerCount, size, task * validSize));
            return;
        }
        for (task = 0; task < ownerCount; task++) {
            this.container.addView(obtainAvatar(((Long) owners.get(task)).longValue(), size, task * validSize));
        }
    }

    /**
     * Binds the owners with the photo page's avatar size and overlap.
     */
    public void setOwners(AlbumCacheData albumData, ArrayList owners, int maxCount) {
        bindOwners(albumData, owners, maxCount, getResources().getDimensionPixelSize(R.dimen.photo_page_sharing_owner_avatar_size), getResources().getDimensionPixelOffset(R.dimen.photo_page_sharing_owner_avatar_gap), false);
    }

    /**
     * Builds a size-by-size RelativeLayout holding an avatar at margin 0 and a centred white
     * number over it, placed at the given left margin.
     */
    private View createOwnerView(long uid, int position, int size, int start) {
        RelativeLayout view = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.setMargins(start, 0, 0, 0);
        view.setLayoutParams(layoutParams);
        AvatarImageView avatar = obtainAvatar(uid, size, 0);
        avatar.setForeground(2130840718);
        view.addView(avatar);
        TextView countView = new TextView(this.context);
        FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(size, size);
        countParams.setMargins(0, 0, 0, 0);
        countView.setLayoutParams(countParams);
        countView.setText("" + position);
        countView.setTextColor(-1);
        countView.setGravity(Gravity.CENTER);
        countView.setBackgroundColor(0);
        view.addView(countView);
        return view;
    }

    /**
     * A reused avatar keeps the width and height from when it was first created; only its left
     * margin is reset. A fresh avatar gets the requested size and a background drawable.
     */
    private AvatarImageView obtainAvatar(long uid, int size, int start) {
        AvatarImageView imgView;
        if (this.recycledAvatars.size() > 0) {
            imgView = (AvatarImageView) this.recycledAvatars.get(0);
            this.recycledAvatars.remove(imgView);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgView.getLayoutParams();
            params.setMargins(start, 0, 0, 0);
            imgView.setLayoutParams(params);
        } else {
            imgView = new AvatarImageView(this.context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.setMargins(start, 0, 0, 0);
            imgView.setLayoutParams(layoutParams);
            imgView.setForeground(null);
            imgView.setClickable(false);
            imgView.setBackgroundDrawable(getResources().getDrawable(2130840626));
        }
        // Both the reused and the new path load the avatar for uid, so a pooled view never shows
        // its previous owner.
        imgView.loadAvatarByUin(uid);
        return imgView;
    }

    /**
     * Only AvatarImageView children go into the pool; count badges are discarded by removeAllViews
     * and rebuilt on the next bind.
     */
    private void recycleAvatars() {
        if (this.container.getChildCount() > 0) {
            for (int i = 0; i < this.container.getChildCount(); i++) {
                if (this.container.getChildAt(i) instanceof AvatarImageView) {
                    this.recycledAvatars.add((AvatarImageView) this.container.getChildAt(i));
                }
            }
        }
        this.container.removeAllViews();
    }

    /**
     * The text is the value passed as position, which bindOwners sets to the total owner count.
     */
    private View createCountView(int position, int size, int start) {
        TextView countView = new TextView(this.context);
        FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(size, size);
        countParams.setMargins(start, 0, 0, 0);
        countView.setLayoutParams(countParams);
        countView.setText("" + position);
        countView.setTextSize(12.0f);
        countView.setIncludeFontPadding(false);
        countView.setTextColor(getResources().getColor(2131558434));
        countView.setGravity(Gravity.CENTER);
        countView.setBackgroundResource(2130840688);
        return countView;
    }
}
