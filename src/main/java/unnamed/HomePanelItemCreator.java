/*
 * Parcelable creator that rebuilds HomePanelItem objects through their Parcel constructor and
 * allocates typed arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.homepage.ui.component.newpanel.HomePanelItem;

public final class HomePanelItemCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return createItem(paramParcel);
  }

  public HomePanelItem createItem(Parcel paramParcel)
  {
    return new HomePanelItem(paramParcel);
  }

  public HomePanelItem[] newItemArray(int paramInt)
  {
    // Every slot starts as null; a size of 3 gives three empty slots for the framework to fill.
    return new HomePanelItem[paramInt];
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newItemArray(paramInt);
  }
}
