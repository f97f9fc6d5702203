/*
 * Converts an EditText's content to and from a tagged text form. getFormattedText takes the plain
 * text and rewrites each "@name" of a listed friend as an @{uin:...,nick:...} tag. It then applies
 * two literal substitutions and passes the result through QzoneEmotionUtils.splash2Emo.
 * spansToText flattens emoticon spans into text using the static spannableBuffer, which
 * SpanStartComparator reads while sorting, so the two share that field. Other helpers insert
 * selected friends as mentions, search backward from an offset for a friend mention, and test
 * touch points against view rectangles in window coordinates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syteria.common.friend.business.model.Friend;
import com.tencent.mobileqq.activity.selectmember.ResultRecord;
import com.tencent.mobileqq.emoticonview.SystemEmoticonPanel;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.widget.QzoneEmotionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class EmoticonTextUtils {

	/**
	 * spansToText sets this just before sorting. SpanStartComparator looks up span starts here, so
	 * it must hold the builder whose spans are being sorted.
	 */
	static SpannableStringBuilder spannableBuffer;

	/**
	 * Returns null if building the panel throws. Otherwise the panel reports picks and deletes to
	 * an EditTextEmoticonHandler bound to paramEditText.
	 */
	public static SystemEmoticonPanel createEmoticonPanel(Context paramContext, EditText paramEditText) {
		SystemEmoticonPanel localEmotionPanel = null;
		try {
			localEmotionPanel = new SystemEmoticonPanel(paramContext, new EditTextEmoticonHandler(paramEditText));
			return localEmotionPanel;
		} catch (Throwable localThrowable) {
			QZLog.w(localThrowable);
		}
		return localEmotionPanel;
	}

	public static String getEditTextText(EditText editText) {
		// An AccessibleText editable supplies its own plain-text form, which is used instead of
		// toString.
		if ((editText != null) && ((editText.getText() instanceof AccessibleText))) {
			AccessibleText accessibleText = (AccessibleText) editText.getText();
			if (accessibleText != null) {
				return accessibleText.toPlainText();
			}
		}
		if (editText != null && editText.getEditableText() != null) {
			return editText.getEditableText().toString();
		}
		return null;
	}

	public static String getFormattedText(EditText paramEditText, List<Friend> paramList) {
		if (paramEditText != null) {
			String str = getEditTextText(paramEditText);
			if (!TextUtils.isEmpty(str)) {
				// Mentions are encoded first, then the two literal replacements are applied, then
				// splash2Emo. A null EditText or empty text yields "".
				return QzoneEmotionUtils.splash2Emo(encodeMentions(str, paramList).replaceAll("/钱", "/金钱").replaceAll("/美女", "/MM"));
			}
		}
		return "";
	}

	public static String encodeMentions(String paramString, List<Friend> paramList) {
		return replaceMentions(paramString, paramList);
	}

	public static String replaceMentions(String paramString, List<Friend> paramList) {
		if (paramString == null)
			return null;
		if (paramList == null)
			return paramString;
		if (paramList.size() == 0) {
			return paramString;
		}
		Iterator iterator = paramList.iterator();
		while (iterator.hasNext()) {
			Friend friend = (Friend) iterator.next();

			String str1 = friend.mName;
			if (friend.mName == null) {
				str1 = friend.mUin + "";
			}
			// Escape characters that would break the @{uin:...,nick:...} tag
			str1 = str1.replace("%", "%25").replace(",", "%2C").replace("}", "%7D");

			// For a friend named "a,b" with uin 42, the tag is "@{uin:42,nick:a%2Cb}".
			String str2 = "@{uin:" + friend.mUin + ",nick:" + str1 + "}";

			// The text searched for uses the name with emoticon spans flattened, while the tag
			// keeps the escaped raw name. Friends with an empty name are never replaced, even
			// though str1 falls back to the uin.
			String str3 = "@" + spansToText(friend.mName);
			if ((!TextUtils.isEmpty(friend.mName)) && (paramString.contains(str3)))
				paramString = MentionTextUtils.replaceMention(str3, paramString, str2);
		}
		return paramString;
	}

	public static String spansToText(String content) {
		String str;
		if (!TextUtils.isEmpty(content)) {
			char[] arrayOfChar = content.toCharArray();
			EmoticonSpan[] arrayOfEmotionSpan = null;
			StringBuilder localStringBuilder = new StringBuilder(arrayOfChar.length);
			int i = 0;
			// The builder, constructed with argument 3, carries the EmoticonSpans read below. It
			// is stored in the shared field before sorting because the comparator reads from it.
			spannableBuffer = new EmoticonSpannableBuilder(content, 3);
			arrayOfEmotionSpan = spannableBuffer.getSpans(0, arrayOfChar.length, EmoticonSpan.class);
			// Ascending span starts let the loop copy the plain text between spans in order.
			Arrays.sort(arrayOfEmotionSpan, new SpanStartComparator());
			EmoticonSpan localEmoticonSpan;

			// Replace each emoticon span with its text form, copying the plain text between spans
			for (int k = 0; k < arrayOfEmotionSpan.length; k++) {
				localEmoticonSpan = arrayOfEmotionSpan[k];
				int m = spannableBuffer.getSpanStart(localEmoticonSpan);
				int j = spannableBuffer.getSpanEnd(localEmoticonSpan);
				// A null or empty span ends the loop, and whatever text follows the last copied
				// point is appended after it.
				if ((localEmoticonSpan == null) || (m >= j) || (j <= 0)) {
					break;
				}
				if (m > i) {
					localStringBuilder.append(arrayOfChar, i, m - i);
				}
				String spanText = null;
				switch (localEmoticonSpan.type) {
					case 0:
						try {
							localStringBuilder.append(EmoticonCodec.getCode(localEmoticonSpan.index));
						} catch (Exception e) {
							try {
								spanText = spannableBuffer.toString();
								if ((!TextUtils.isEmpty(spanText)) && (spanText.length() >= j)) {
									localStringBuilder.append(spanText.substring(m, j));
								}
							} catch (Exception ex) {
							}
						}
						break;
					case 1:
						// Masking off the sign bit keeps the index non-negative before it indexes
						// emoticonNames.
						localStringBuilder.append(EmoticonConfig.emoticonNames[(localEmoticonSpan.index & 2147483647)]);
						break;
					case 2:
						localStringBuilder.append(localEmoticonSpan.getDescription());
						break;
					// For any other type the span's characters are dropped, since i still moves to
					// j. For example, "hi" followed by such a span yields "hi".
					default:
						break;
				}
				i = j;
			}
			if (i < arrayOfChar.length) {
				localStringBuilder.append(arrayOfChar, i, arrayOfChar.length - i);
			}
			str = localStringBuilder.toString();
			return str;
		}
		return null;
	}

	public static int addSelectedFriends(EditText editText, ArrayList<ResultRecord> paramArrayList, List<Friend> paramList, int maxIdentifiedLen) {
		if (paramArrayList != null) {
			for (ResultRecord localResultRecord : paramArrayList) {
				Friend friend = new Friend();

				if (!TextUtils.isEmpty(localResultRecord.name)) {
					friend.mName = localResultRecord.name;
				} else {
					friend.mName = localResultRecord.uin;
				}
				try {
					friend.mUin = Long.valueOf(localResultRecord.uin);
				} catch (NumberFormatException localNumberFormatException) {
					continue;
				}

				if ((friend.mName == null) || (friend.mUin == 0L)) {
					continue;
				}

				if (paramList == null) {
					break;
				}

				paramList.add(friend);

				String str3 = "@" + friend.mName + " ";
				if (maxIdentifiedLen < str3.length()) {
					maxIdentifiedLen = str3.length();
				}
				MentionTextUtils.insertMention(str3, editText.getSelectionStart(), editText);
			}
		}
		return maxIdentifiedLen;
	}

	/**
	 * The touch y is shifted by paramInt1 + paramInt2, while x is used unchanged. The method
	 * returns true if the point lies in editText's rectangle, else in paramView's, and otherwise
	 * false.
	 */
	public static boolean isTouchInsideViews(MotionEvent event, EditText editText, int paramInt1, int paramInt2, View paramView) {
		boolean res = true;
		if (editText != null) {
			int x = (int) event.getX();
			int y = (int) (event.getY() + paramInt1 + paramInt2);
			Rect rect = getViewScreenRect(editText);
			if ((null != rect) && (rect.contains(x, y))) {
				return res;
			}
		}
		if (paramView != null) {
			int x = (int) event.getX();
			int y = (int) (event.getY() + paramInt1 + paramInt2);

			Rect rect = getViewScreenRect(paramView);
			if (null != rect && rect.contains(x, y)) {
				return res;
			}
		}
		return false;
	}

	public static boolean isTouchInView(MotionEvent paramMotionEvent, View paramView, int paramInt1, int paramInt2) {
		boolean res = false;
		if ((paramMotionEvent == null) || (paramView == null))
			return res;
		int x = (int) paramMotionEvent.getX();
		int y = (int) (paramMotionEvent.getY() + paramInt1 + paramInt2);
		Rect rect = getViewScreenRect(paramView);
		if ((null != rect) && (rect.contains(x, y))) {
			res = true;
		}
		return res;
	}

	public static Rect getViewScreenRect(View paramView) {
		if (paramView == null)
			return null;
		int[] arrayOfInt = new int[2];
		paramView.getLocationInWindow(arrayOfInt);
		// A view at (10,20) sized 100x50 gives Rect(10,20,110,70).
		return new Rect(arrayOfInt[0], arrayOfInt[1], arrayOfInt[0] + paramView.getWidth(), arrayOfInt[1] + paramView.getHeight());
	}

	public static int findMentionStart(CharSequence paramCharSequence, int paramInt1, int paramInt2, List<Friend> paramList, int paramInt3, int paramInt4, String paramString) {
		if ((paramCharSequence != null) && (paramCharSequence.length() > 1)) {
			if (paramCharSequence.length() <= paramInt1) {
				paramInt1 = paramCharSequence.length();
			}

			int j = 1;
			for (int i = paramInt1 - 1; i >= 0; i--) {
				if (j > paramInt2) {
					return -1;
				}
				if (paramCharSequence.charAt(i) == '@') {
					String str = paramCharSequence.toString().substring(i, paramInt1);
					if (matchAndRemoveFriend(str, false, paramList, paramInt3, paramInt4, paramString)) {
						return i;
					}
				}
				j++;
			}
		}
		return -1;
	}

	public static boolean matchAndRemoveFriend(String paramString1, boolean paramBoolean, List<Friend> paramList, int paramInt1, int paramInt2, String paramString2) {
		// The validity check applies only when paramBoolean is true. With false, only a null list
		// is rejected.
		if (((!isValidMention(paramInt1, paramInt2, paramString2)) && (paramBoolean)) || (paramList == null))
			return false;
		int i = paramList.size();
		for (int j = 0; j < i; j++) {
			Friend friend = (Friend) paramList.get(j);
			if ((friend == null) || (friend.mName == null) || (paramString1 == null)) {
				continue;
			}

			// Comparison ignores case and accepts an optional trailing space. Only the first match
			// is removed, and only when paramBoolean is true; the method returns at once, so the
			// index loop never continues past a removal.
			if ((paramString1.equalsIgnoreCase("@" + friend.mName)) || (paramString1.equalsIgnoreCase("@" + friend.mName + " "))) {
				if (paramBoolean) {
					paramList.remove(j);
				}
				return true;
			}
		}
		return false;
	}

	public static boolean isValidMention(int paramInt1, int paramInt2, String paramString) {
		return (paramInt1 != -1) && (paramInt2 != -1) && (paramString != null) && (paramString.length() > 0);
	}

	/**
	 * Uses the same escaping and tag format as replaceMentions, with tags joined without
	 * separators. A null or empty list gives "".
	 */
	public static String friendsToTags(List<Friend> paramList) {
		StringBuffer localStringBuffer = new StringBuffer();
		if ((paramList != null) && (paramList.size() != 0))
			for (Friend friend : paramList) {
				String str = friend.mName;
				if (friend.mName == null) {
					str = friend.mUin + "";
				}
				str = str.replace("%", "%25").replace(",", "%2C").replace("}", "%7D");
				localStringBuffer.append("@{uin:" + friend.mUin + ",nick:" + str + "}");
			}
		return localStringBuffer.toString();
	}
}
