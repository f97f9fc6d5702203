/*
 * Callback that receives the chosen item's position together with its emotion data.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

public abstract interface EmotionClickListener
{
  public abstract void onEmotionSelected(int paramInt, PolymorphicPraiseEmotionData paramPolymorphicPraiseEmotionData);
}
