package com.syteria.detail.ui.component;

import com.syteria.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncRichTextView;
import com.syteria.widget.AvatarImageView;

import mqq.app.MobileQQ;

/**
 * A full-size frame that inflates a fixed layout and shows an avatar, message, nickname and action
 * button. Each constructor runs initView, so the setters can rely on the child views having been
 * found.
 */
public class QzoneForbidenUserView extends FrameLayout {

	private AvatarImageView avatarView;
	private TextView messageView;
	private Button actionButton;
	private AsyncRichTextView nickNameView;
	long userId = 0;
	
	public QzoneForbidenUserView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public QzoneForbidenUserView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public QzoneForbidenUserView(Context context) {
		super(context);
		if (NotDoVerifyClasses.doVerify) {
			MobileQQ.class.getName();
		}
		initView();
	}
	
	private void initView(){
		// Match-parent sizing with horizontal centring fills the frame with the inflated layout.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER_HORIZONTAL;		
		// Inflating with a null root and then calling addView applies the params above instead of
		// any from the layout's root.
		addView(inflate(getContext(), R.layout.qz_forbiden_listview,null),lp);
		avatarView = (AvatarImageView) findViewById(R.id.profile_icon);
		messageView = (TextView) findViewById(R.id.message_tv);
		actionButton = (Button) findViewById(R.id.action_btn);
		nickNameView = (AsyncRichTextView) findViewById(R.id.qz_nickname);
	}
	public void setMessage(String message){
		messageView.setText(message);
	}
	public void setBtnOnClickListener(View.OnClickListener listener){
		actionButton.setOnClickListener(listener);
	}
	/**
	 * Keeps the id on the view and passes it to the avatar view to display.
	 */
	public void setUserId(long uin){
		userId = uin;
		avatarView.setAvatarUin(userId);
		
	}
	public void setNickName(String name){
		nickNameView.setText(name);
	}
	/**
	 * Takes a View visibility constant such as VISIBLE or GONE.
	 */
	public void setButtonVisiable(int visibility){
		actionButton.setVisibility(visibility);
	}

}
