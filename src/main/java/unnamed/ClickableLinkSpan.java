/*
 * Clickable text span that hands the text and link it was built with to its listener on click. It
 * keeps the default link look until setTextColor gives it a color.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击链接的Span
 */
public class ClickableLinkSpan extends ClickableSpan
{
	private String text;
	private String link;
	private OnSpanClickListener callback;
	private int textColor = Integer.MIN_VALUE;
	
	/**
	 * @param text 点击对象的文本
	 * @param link 点击对象url
	 * @param clickCallback 点击回调
	 */
	public ClickableLinkSpan(String text, String link, OnSpanClickListener clickCallback)
	{
		this.text = text;
		this.link = link;
		this.callback = clickCallback;
	}
	
	@Override
	public void onClick(View widget)
	{
		if (null != callback)
		{
			callback.onSpanClick(text, link);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds)
	{
		if (textColor != Integer.MIN_VALUE)
		{
			// A custom color replaces only the color step of the default styling, so the underline
			// that super.updateDrawState would add is not set.
			ds.setColor(textColor);
		}
		else
		{
			super.updateDrawState(ds);
		}
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}
}
