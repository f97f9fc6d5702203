/*
 * Feeds face thumbnails from a FaceTableInfo into a RecyclerView and reports taps with their
 * position. Item count comes from the table's count. Each bound cell shows the bitmap at its
 * position and stores that position as its tag. One shared click handler reads the tag back and
 * calls the registered listener. updateFaceTable replaces the table and asks the view to rebind.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.model.FaceTableInfo;

import mqq.app.MobileQQ;

import unnamed.FaceScannerViewHolder;

public class QZoneFaceScannerAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private FaceTableInfo faceTableInfo;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((FaceScannerViewHolder) viewHolder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public QZoneFaceScannerAdapter(Context context) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.context = context;
    }

    public void setFaceTableInfo(FaceTableInfo faceTableInfo) {
        this.faceTableInfo = faceTableInfo;
    }

    public void updateFaceTable(FaceTableInfo faceTableInfo) {
        setFaceTableInfo(faceTableInfo);
        notifyDataSetChanged();
    }

    public FaceScannerViewHolder createHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching, since RecyclerView adds the item view itself; this adapter
        // is the click listener for every cell.
        FaceScannerViewHolder faceScannerViewHolder = new FaceScannerViewHolder(this, LayoutInflater.from(this.context).inflate(2130970684, viewGroup, false));
        faceScannerViewHolder.imageView.setOnClickListener(this);
        return faceScannerViewHolder;
    }

    public void bindViewHolder(FaceScannerViewHolder faceScannerViewHolder, int i) {
        if (this.faceTableInfo != null) {
            // Tagging on every bind keeps recycled cells reporting their current position.
            faceScannerViewHolder.imageView.setTag(Integer.valueOf(i));
            // count and bitmaps must agree, or get(i) runs past the list.
            faceScannerViewHolder.imageView.setImageBitmap((Bitmap) this.faceTableInfo.bitmaps.get(i));
        }
    }

    public int getItemCount() {
        // No table means an empty list.
        return this.faceTableInfo == null ? 0 : this.faceTableInfo.count;
    }

    @Override
    public void onClick(View view) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(view, ((Integer) view.getTag()).intValue());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
