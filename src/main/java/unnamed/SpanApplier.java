/*
 * Holds one span with its start and end offsets so it can be applied to a SpannableStringBuilder
 * at a later point.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SpanApplier
{
  protected int end;
  protected Object span;
  protected int start;
  
  public SpanApplier(int paramInt1, int paramInt2, Object paramObject)
  {
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.start = paramInt1;
    this.end = paramInt2;
    this.span = paramObject;
  }
  
  public void applySpan(SpannableStringBuilder paramSpannableStringBuilder)
  {
    // 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE and 18 is SPAN_INCLUSIVE_INCLUSIVE, so only a span
    // starting at offset 0 also grows when text is inserted at the very start.
    int i = 34;
    if (this.start == 0) {
      i = 18;
    }
    paramSpannableStringBuilder.setSpan(this.span, this.start, this.end, i);
  }
}
