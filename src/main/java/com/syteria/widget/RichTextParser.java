package com.syteria.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import com.syteria.feed.ui.comment.CustomUrlSpan;
import com.syteria.feed.ui.comment.UserNameSapn;
import com.tencent.component.media.image.ImageLoader;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows feed rich text on a TextView. Inside content[start, end) (a negative end: to the end) a
 * mention "@{uin:..,nick:..}" becomes the clickable nickname, a custom link "{url:..,text:..}"
 * its clickable text and a picture "{img:url,w:..,h:..}" the picture at w x h pixels; with
 * parseUrl plain web addresses become links too. Text outside the range is shown as it is.
 */
public class RichTextParser {

	/**
	 * Groups: 1 uin, 2 nick (a mention); 3 url, 4 text (a custom link, further keys such as post
	 * are skipped); 5 url, 6 width, 7 height (a picture). Url values are URL-encoded.
	 */
	static final Pattern MARKUP = Pattern.compile("@\\{uin:(\\d+),nick:(.*?)(?:,who:\\d+)?\\}"
			+ "|\\{url:([^,{}]*),text:([^,{}]*)[^{}]*\\}"
			+ "|\\{img:([^,{}]*),w:(\\d+),h:(\\d+)\\}");

	/**
	 * urlColorRes is a colour resource, Integer.MIN_VALUE for the view's own link colour. A
	 * picture not loaded yet is left out; it loads with content as the options' extraData, so
	 * imageListener can tell which text it belongs to and have it shown again.
	 */
	public static void parse(TextView view, Context context, CharSequence content, int start, int end,
			int urlColorRes, UserNameSapn.OnUserNameClickListener userNameListener,
			CustomUrlSpan.OnCustomUrlClickListener urlListener, ImageLoader.ImageLoadListener imageListener,
			Drawable.Callback callback, boolean parseUrl) {
		if (content == null) {
			view.setText(null);
			return;
		}
		int length = content.length();
		int from = Math.max(0, Math.min(start, length));
		int to = (end < 0 || end > length) ? length : Math.max(from, end);
		int linkColor = urlColorRes == Integer.MIN_VALUE ? view.getLinkTextColors().getDefaultColor()
				: context.getResources().getColor(urlColorRes);

		SpannableStringBuilder builder = new SpannableStringBuilder();
		String part = content.subSequence(from, to).toString();
		Matcher matcher = MARKUP.matcher(part);
		int last = 0;
		while (matcher.find()) {
			builder.append(part, last, matcher.start());
			last = matcher.end();
			if (matcher.group(1) != null) {
				builder.append(matcher.group(2), new UserNameSapn(matcher.group(1), linkColor, userNameListener),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else if (matcher.group(3) != null) {
				builder.append(unescape(matcher.group(4)), new CustomUrlSpan(decode(matcher.group(3)), linkColor, urlListener),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				int width = Integer.parseInt(matcher.group(6));
				int height = Integer.parseInt(matcher.group(7));
				ImageLoader.Options options = ImageLoader.Options.obtain();
				options.clipWidth = width;
				options.clipHeight = height;
				options.extraData = content;
				Drawable drawable = ImageLoader.getInstance(context).loadImage(decode(matcher.group(5)), imageListener, options);
				if (drawable != null) {
					drawable.setBounds(0, 0, width, height);
					drawable.setCallback(callback);
					builder.append(" ", new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}
		builder.append(part, last, part.length());
		if (parseUrl) {
			Linkify.addLinks(builder, Linkify.WEB_URLS);
		}
		builder.insert(0, content.subSequence(0, from));
		builder.append(content.subSequence(to, length));
		view.setText(builder);
		view.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private static String decode(String value) {
		// Falls back to the raw value when decoding fails.
		try {
			return URLDecoder.decode(value, "UTF-8");
		} catch (Exception e) {
			return value;
		}
	}

	private static String unescape(String text) {
		// "%25" goes last so an encoded percent is not decoded twice.
		return text.replace("%7B", "{").replace("%7D", "}").replace("%3A", ":").replace("%2C", ",").replace("%25", "%");
	}
}
