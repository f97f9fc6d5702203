/*
 * Inflates its own layout into itself and keeps references to the hint text and icon. It applies
 * dark or light theme resources once, during construction. Only the boolean constructor can select
 * the dark theme, and nothing changes the theme afterwards.
 */
package com.syteria.widget;

import com.syteria.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MoreCommentPanel extends RelativeLayout
{
  private boolean isDarkTheme = false;
  private Context context;
  private TextView hintTextView;
  private ImageView iconView;

  public MoreCommentPanel(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
    initViews();
  }

  public MoreCommentPanel(Context paramContext, boolean paramBoolean) {
    super(paramContext);
    this.context = paramContext;
    // The flag must be set before initViews, which reads it.
    this.isDarkTheme = paramBoolean;
    initViews();
  }

  public MoreCommentPanel(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    this.context = paramContext;
    initViews();
  }

  private void initViews()
  {
    LayoutInflater.from(this.context).inflate(R.layout.more_comment_panel_layout, this);
    this.hintTextView = ((TextView)findViewById(R.id.comment_feed_display_more_comment_hint));
    this.iconView = ((ImageView)findViewById(R.id.comment_feed_display_more_comment_icon));
    if (this.isDarkTheme) {
      setBackgroundColor(this.context.getResources().getColor(R.color.bottom_more_comment_panel_dark_theme_bg));
      // setBackgroundResource replaces the color background set just before. The light theme keeps
      // the icon defined in the layout.
      setBackgroundResource(R.drawable.bottom_more_comment_panel_focus_dark_theme_bg);
      this.hintTextView.setTextColor(this.context.getResources().getColor(R.color.feed_comment_more_hint_text_color_dark_theme));

      this.iconView.setImageResource(R.drawable.bottom_more_comment_panel_write_dark_theme_bgimg);
    }
    else {
      setBackgroundColor(this.context.getResources().getColor(R.color.bottom_more_comment_panel_bg));
      setBackgroundResource(R.drawable.bottom_more_comment_panel_focus_bg);
    }
  }

  public void setHintText(CharSequence paramCharSequence)
  {
    // findViewById returns null when the layout lacks the id. In that case the text is not set.
    if (this.hintTextView != null)
      this.hintTextView.setText(paramCharSequence);
  }
}
