/*
 * Extends the automatic video control bar with a control button and an AlbumVideoSeekBarListener,
 * which the constructor creates around this view. bindViews hands that listener to the progress
 * bar. Listeners and the VideoSeekCallback are only stored by their setters, and inflateLayout
 * wires the button when it builds the layout.
 */
package com.syteria.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideoControlView;

import unnamed.AlbumVideoSeekBarListener;
import unnamed.VideoSeekCallback;

public class QzoneAlbumVideoControlView extends IndividualAutoVideoControlView{
	private ImageButton controlButton;
	private SeekBar.OnSeekBarChangeListener seekBarListener;
	private View.OnClickListener clickListener;
	private VideoSeekCallback progressListener;

	public QzoneAlbumVideoControlView(Context context, PlayerResources resources) {
		super(context, resources);
		initSeekBarListener();
	}

	public void initSeekBarListener() {
		seekBarListener = new AlbumVideoSeekBarListener(this);
	}

	@Override
	protected void bindViews(View parent) {
		super.bindViews(parent);
		// Only a SeekBar can take a change listener, so any other progress bar type is left
		// without the album listener.
		if (progressBar instanceof SeekBar) {
			((SeekBar)progressBar).setOnSeekBarChangeListener(seekBarListener);
		}
	}

	@Override
	protected View inflateLayout(){
		controlLayout = ((LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(playerResources.getLayoutId(8), null);
		controlButton = (ImageButton) controlLayout.findViewById(playerResources.getViewId(578));
		// The click listener reaches the button only if setClickListener ran before inflation; a
		// later call just stores it.
		if (clickListener != null){
			controlButton.setOnClickListener(clickListener);
		}
		bindViews(controlLayout);
		return controlLayout;
	}
	
	public void setClickListener(View.OnClickListener listener){
		this.clickListener = listener;
	}
	
	public ImageButton getControlButton(){
		return controlButton;
	}

	public void resetProgress() {
		// Unlike hasSmartBar, this does not check handler for null, so it must only be called once
		// the handler exists.
		handler.removeMessages(2);
		updateProgress(-1);
	}

	public void hasSmartBar() {
		if (handler != null) {
			handler.removeMessages(2);
		}
		// Both listeners are cleared, then super.hide() is called directly, skipping this class's
		// hide override and its showWithTimeout(0) step.
		this.progressListener = null;
		this.clickListener = null;
		super.hide();
	}

	public void setOnSeekBarChangeListener(VideoSeekCallback callback) {
		progressListener = callback;
	}

	@Override
	public void hide() {
		super.hide();
		showWithTimeout(0);
	}

	// Accessors used by the seek bar listener to reach the view's state.
	public static int getProgressValue(QzoneAlbumVideoControlView view) {
		// Returns the inherited duration field, not a progress position.
		return view.duration;
	}

	public static VideoSeekCallback getProgressListener(QzoneAlbumVideoControlView view) {
		return view.progressListener;
	}

	public static SeekBar.OnSeekBarChangeListener getSeekBarListener(QzoneAlbumVideoControlView view) {
		return view.baseSeekBarListener;
	}

	public static SeekBar.OnSeekBarChangeListener getSeekBarChangeListener(QzoneAlbumVideoControlView view) {
		return view.baseSeekBarListener;
	}
	
	public static SeekBar.OnSeekBarChangeListener getSeekBarCallback(QzoneAlbumVideoControlView view) {
		return view.baseSeekBarListener;
	}
}
