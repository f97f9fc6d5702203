/*
 * Measures a text shadow node for the layout engine by measuring a simplified copy of its prepared
 * text. Cell markup is reduced to its displayed text and emoji are replaced with spaces. A
 * platform Layout and a CellTextView then give candidate sizes; when emoji are present, a second
 * CellTextView fed the rich text sets the size instead. The node's line limit, line height and max
 * width (-1, -1 and 0 when unset) decide which measurement wins.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.facebook.csslayout.CSSConstants;
import com.facebook.csslayout.CSSNode;
import com.facebook.csslayout.MeasureOutput;
import com.facebook.infer.annotation.Assertions;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.react.ui.text.QzoneReactTextShadowNode;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.regex.Matcher;

import mqq.app.MobileQQ;

public final class TextMeasureFunction
  implements CSSNode.MeasureFunction
{
  public TextMeasureFunction()
  {
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void measure(CSSNode paramCSSNode, float paramFloat, float paramFloatHeight, MeasureOutput paramMeasureOutput)
  {
    QzoneReactTextShadowNode textNode = (QzoneReactTextShadowNode)paramCSSNode;
    TextPaint textPaint = QzoneReactTextShadowNode.sTextPaintInstance;
    Spanned localSpanned = Assertions.assertNotNull(textNode.mPreparedSpannedText, "Spannable element has not been prepared in onBeforeLayout");
    String richText = localSpanned.toString();
    // Replace each matched cell markup with the text that follows its "text:" part.
    Matcher cellMatcher = QzoneReactTextShadowNode.pattern.matcher(localSpanned);
    while (cellMatcher.find())
    {
      String cell = cellMatcher.group();
      // The last "text:" is used, and at least one character must sit between it and the final
      // character. For example, "[text:ab]" has length 9 and index 1, so 1 < 3 passes, the index
      // moves to 6 and substring(6, 8) keeps "ab"; "[text:]" fails 1 < 1 and is left as is.
      int textIndex = cell.lastIndexOf("text:");
      if ((textIndex != -1) && (textIndex < cell.length() - 6))
      {
        textIndex += 5;
        richText = richText.replace(cell, cell.substring(textIndex, cell.length() - 1));
      }
    }
    // Each emoji is measured as four spaces.
    Matcher emojiMatcher = QzoneReactTextShadowNode.emoji_pattern.matcher(richText);
    boolean hasEmoji = false;
    String plainText = richText;
    while (emojiMatcher.find())
    {
      // The matcher runs over richText while replace edits only plainText, so richText keeps its
      // emoji for the rich measurement below.
      plainText = plainText.replace(emojiMatcher.group(), "    ");
      hasEmoji = true;
    }
    BoringLayout.Metrics boringMetrics = BoringLayout.isBoring(localSpanned, textPaint);
    float desiredWidth;
    if (boringMetrics == null) {
      desiredWidth = Layout.getDesiredWidth(localSpanned, textPaint);
    } else {
      desiredWidth = Float.NaN;
    }
    Layout layout;
    // There are three cases. Non-boring text that fits, or has no width limit, uses its own
    // desired width. Boring text that fits uses its metrics width. Anything else wraps at the
    // given width, which must be defined there because both undefined cases are caught first.
    if ((boringMetrics == null) && ((CSSConstants.isUndefined(paramFloat)) || ((!CSSConstants.isUndefined(desiredWidth)) && (desiredWidth <= paramFloat)))) {
      layout = new StaticLayout(plainText, textPaint, (int)Math.ceil(desiredWidth), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
    } else if ((boringMetrics != null) && ((CSSConstants.isUndefined(paramFloat)) || (boringMetrics.width <= paramFloat))) {
      layout = BoringLayout.make(plainText, textPaint, boringMetrics.width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, boringMetrics, true);
    } else {
      layout = new StaticLayout(plainText, textPaint, (int)paramFloat, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
    }
    CellTextView textView = new CellTextView(BaseApplication.getContext());
    textView.setTextSize(textNode.mFontSize);
    textView.setText(plainText);
    int maxWidth;
    if (textNode.mMaxWidth != 0) {
      maxWidth = textNode.mMaxWidth;
    } else {
      maxWidth = QzoneReactTextShadowNode.SCREEN_WIDTH;
    }
    textView.setMaxWidth(maxWidth);
    if (textNode.mNumberOfLines != -1) {
      textView.setMaxLine(textNode.mNumberOfLines);
    }
    textView.measure(maxWidth, 0);
    paramMeasureOutput.height = layout.getHeight();
    paramMeasureOutput.width = layout.getWidth();
    CellTextView richTextView = null;
    if (hasEmoji)
    {
      richTextView = new CellTextView(BaseApplication.getContext());
      richTextView.setTextSize(textNode.mFontSize);
      if (textNode.mMaxWidth > 0) {
        richTextView.setMaxWidth(textNode.mMaxWidth);
      }
      if (textNode.mNumberOfLines != -1) {
        richTextView.setMaxLine(textNode.mNumberOfLines);
      }
      richTextView.setRichText(richText);
      richTextView.measure(0, 0);
    }
    // When a line limit is set and the layout reaches it, the height becomes the bottom of the
    // last allowed line, so a limit of 2 reads getLineBottom(1); emoji text takes the rich view's
    // size instead.
    if ((textNode.mNumberOfLines != -1) && (textNode.mNumberOfLines <= layout.getLineCount()))
    {
      if (hasEmoji)
      {
        paramMeasureOutput.height = richTextView.getMeasuredHeight();
        paramMeasureOutput.width = richTextView.getMeasuredWidth();
      }
      else
      {
        paramMeasureOutput.height = layout.getLineBottom(textNode.mNumberOfLines - 1);
      }
    }
    else if (textNode.mLineHeight != -1)
    {
      if (hasEmoji) {
        paramMeasureOutput.height = richTextView.getMeasuredHeight();
      } else {
        paramMeasureOutput.height = layout.getLineBottom(layout.getLineCount() - 1);
      }
    }
    else if (hasEmoji)
    {
      paramMeasureOutput.height = richTextView.getMeasuredHeight();
      paramMeasureOutput.width = richTextView.getMeasuredWidth();
    }
    if (!hasEmoji) {
      // Without emoji, the plain CellTextView can raise the height but never lower it.
      paramMeasureOutput.height = Math.max(textView.getMeasuredHeight(), paramMeasureOutput.height);
    }
    // The width is capped by the layout width and, when one is set, by the max width. For example,
    // max 200, text view 250 and layout 180 give min(min(250, 200), 180) = 180.
    paramMeasureOutput.width = Math.min(textNode.mMaxWidth > 0 ? Math.min(textView.getMeasuredWidth(), textNode.mMaxWidth)
        : hasEmoji ? paramMeasureOutput.width : textView.getMeasuredWidth(), paramMeasureOutput.width);
    textView.setText(localSpanned.toString());
  }
}
