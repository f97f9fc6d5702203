/*
 * Dispatches taps on the dialog's two buttons by view id, which matches the ids
 * DateTimePickerDialog looks up for them: cancel notifies the negative listener and then closes
 * the dialog, while confirm only notifies the positive listener.
 */
package unnamed;

import android.view.View;

public class ButtonClickListener
  implements View.OnClickListener
{
  final DateTimePickerDialog owner;

  public ButtonClickListener(DateTimePickerDialog owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case 2131433267:
      // Listeners receive null, not the tapped view.
      if (this.owner.negativeListener != null)
        this.owner.negativeListener.onClick(null);
      this.owner.dismiss();
      break;
    case 2131433268:
      if (this.owner.positiveListener != null)
        this.owner.positiveListener.onClick(null);
      break;
    default:
      break;
    }
  }
}
