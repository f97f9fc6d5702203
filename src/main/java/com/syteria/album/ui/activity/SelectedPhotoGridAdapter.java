/*
 * Binds a list of NetImageInfo entries to grid cells and loads each entry's small image
 * asynchronously into a square view. The crop size is read from a dimension resource. Positions
 * map straight onto the list, and each cell view carries its entry as its tag.
 */
package com.syteria.album.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.NetImageInfo;
import com.syteria.widget.AsyncMarkImageView;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class SelectedPhotoGridAdapter extends BaseAdapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;
    private int imageSize;
    private int cropSize;

    public SelectedPhotoGridAdapter(List items, Context context) 
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        // A null list becomes an empty one. The inflater and sizes are set only for a non-null
        // context, so getView needs one. cropSize equals imageSize, so images are cropped to a
        // square.
        if (items != null) 
            this.items = items;
        else
            this.items = new ArrayList();
        if (this.context != null) {
            inflater = LayoutInflater.from(this.context);
            imageSize = this.context.getResources().getDimensionPixelSize(2131560147);
            cropSize = imageSize;
        }
    }

    public int getCount() 
    {
        return items.size();
    }

    public Object getItem(int position) 
    {
        return items.get(position);
    }

    public long getItemId(int position) 
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) 
    {
        if (convertView == null) {
            convertView = inflater.inflate(2130970813, null);
        }
        AsyncMarkImageView imageView = (AsyncMarkImageView)convertView.findViewById(2131372118);
        // The crop processor and clip size are set on every bind, recycled or not. A null entry
        // leaves a recycled cell's earlier image in place and sets a null tag.
        imageView.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(imageSize, cropSize));
        imageView.setAdjustViewBounds(false);
        imageView.setFailImage(2130842969);
        imageView.setAsyncClipSize(imageSize, imageSize);
        NetImageInfo data = (NetImageInfo)getItem(position);
        if (data != null) {
            imageView.setAsyncImage(data.mSmallPath);
        }
        convertView.setTag(data);
        return convertView;
    }
}
