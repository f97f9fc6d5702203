/*
 * Same shape as EmotionClickListener: a position plus the emotion data chosen at it.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

public abstract interface EmotionPickListener
{
  public abstract void onEmotionSelected(int paramInt, PolymorphicPraiseEmotionData paramPolymorphicPraiseEmotionData);
}
