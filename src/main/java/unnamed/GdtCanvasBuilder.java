/*
 * Builds a popup view for a video recommendation. It parses the recommendation's pass-through JSON
 * into an ActionSheetInfo, attaches the recommendation info to it and hands it to createPopupView.
 * A view that comes back is attached to the given parent as a GdtPopupTableView. clearCache
 * empties a shared static map.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.commoncode.module.gdt.table.GdtPopupTableView;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtCanvasBuilder
{
  static final String TAG = "GdtCanvasBuilder";
  private static final HashMap cache = new HashMap();

  private static View createPopupView(Context paramContext, ActionSheetInfo paramActionSheetInfo)
  {
    return null;
  }

  /**
   * Returns null when an input is missing, when the parent's last child is already a
   * GdtPopupTableView, or when parsing fails. An empty ViewGroup passes the duplicate check,
   * because getChildAt(-1) gives null.
   */
  public static View build(Context paramContext, VideoRecommendInfo paramVideoRecommendInfo, View paramView)
  {
    if ((paramContext == null) || (paramVideoRecommendInfo == null) || (paramVideoRecommendInfo.mCellRecommAction == null))
      return null;
    // a popup is already attached as the parent's last child
    if ((paramView instanceof ViewGroup) && (((ViewGroup)paramView).getChildAt(-1 + ((ViewGroup)paramView).getChildCount()) instanceof GdtPopupTableView))
      return null;
    ActionSheetInfo localActionSheetInfo = parseActionSheet(paramVideoRecommendInfo.mCellRecommAction.currency_pass_field);
    if (localActionSheetInfo == null)
      return null;
    // The recommendation info is stored in actionInfo, so the popup view receives it together with
    // the parsed sheet.
    localActionSheetInfo.actionInfo = paramVideoRecommendInfo;
    View localView = createPopupView(paramContext, localActionSheetInfo);
    if (localView != null)
      ((GdtPopupTableView)localView).attachToParent(paramView);
    return localView;
  }

  public static void clearCache()
  {
    cache.clear();
  }

  /**
   * Parses twice: the outer JSON holds pop_sheet as a string, which is itself parsed as JSON. Only
   * actionSetId is filled, and it defaults to Integer.MAX_VALUE when actionsetId is absent. A
   * missing pop_sheet or formContent, or malformed JSON, throws JSONException and yields null.
   */
  private static ActionSheetInfo parseActionSheet(String paramString)
  {
    if (paramString == null)
      return null;
    try
    {
      JSONObject localJSONObject1 = new JSONObject(paramString);
      String str = localJSONObject1.getString("pop_sheet");
      JSONObject localJSONObject2 = new JSONObject(str);
      ActionSheetInfo localActionSheetInfo = new ActionSheetInfo();
      localActionSheetInfo.actionSetId = localJSONObject2.optLong("actionsetId", 2147483647L);
      // throws when the form content is missing
      localJSONObject2.getJSONObject("formContent");
      return localActionSheetInfo;
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    return null;
  }
}
