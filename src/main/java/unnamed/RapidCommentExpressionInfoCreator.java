/*
 * Rebuilds a RapidCommentExpressionInfo from a Parcel and allocates typed arrays of it; the
 * untyped Creator methods just delegate to the typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.widget.RapidCommentExpressionInfo;

public final class RapidCommentExpressionInfoCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return readFromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }

  public RapidCommentExpressionInfo[] createArray(int paramInt)
  {
    return new RapidCommentExpressionInfo[paramInt];
  }

  public RapidCommentExpressionInfo readFromParcel(Parcel paramParcel)
  {
    // Fields are read in a fixed order, so whatever writes the parcel must write expressionName,
    // expressionId, iconUrl, previewUrl, description, category, timestamp, the enabled int and
    // extra in exactly this order, or every later read misaligns.
    RapidCommentExpressionInfo localRapidCommentExpressionInfo = new RapidCommentExpressionInfo();
    localRapidCommentExpressionInfo.expressionName = paramParcel.readString();
    localRapidCommentExpressionInfo.expressionId = paramParcel.readLong();
    localRapidCommentExpressionInfo.iconUrl = paramParcel.readString();
    localRapidCommentExpressionInfo.previewUrl = paramParcel.readString();
    localRapidCommentExpressionInfo.description = paramParcel.readString();
    localRapidCommentExpressionInfo.category = paramParcel.readString();
    localRapidCommentExpressionInfo.timestamp = paramParcel.readLong();
    int i = paramParcel.readInt();
    boolean bool = false;
    // Only a positive int means enabled; 0 or a negative value gives false.
    if (i > 0)
      bool = true;
    localRapidCommentExpressionInfo.enabled = bool;
    localRapidCommentExpressionInfo.extra = paramParcel.readString();
    return localRapidCommentExpressionInfo;
  }
}
