/*
 * Decides which of several ad types may play, using a LinkedHashMap from type to on/off flag that
 * keeps the order in which types were first listed. The constructor switches every listed type on,
 * setTypeState changes only types already present, and shouldPlayType walks the map in that order.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// 按加入顺序记录每种类型的播放开关
public class VideoAdvPlaySort
{
  public static final String TAG = "VideoAdvPlaySort";
  public static final int SORT_TYPE_1 = 1;
  public static final int SORT_TYPE_2 = 2;
  private Map typeStates = new LinkedHashMap();

  public VideoAdvPlaySort(List<Integer> types)
  {
    if ((types != null) && (!types.isEmpty()))
    {
      Iterator iterator = types.iterator();
      while (iterator.hasNext())
      {
        Integer type = (Integer)iterator.next();
        // A duplicate type keeps its first position, because putting an existing key again doesn't
        // reorder a LinkedHashMap.
        this.typeStates.put(type.intValue(), Boolean.valueOf(true));
      }
    }
  }

  public void setTypeState(int type, boolean enabled)
  {
    if ((this.typeStates != null) && (this.typeStates.size() > 0) && (this.typeStates.containsKey(type)))
    {
      this.typeStates.put(type, Boolean.valueOf(enabled));
    }
  }

  // 排在前面的其他类型都已关闭时，返回本类型自己的开关；前面有开启的其他类型则返回false
  public boolean shouldPlayType(int type)
  {
    if ((this.typeStates != null) && (this.typeStates.size() > 0))
    {
      if (!this.typeStates.containsKey(type))
      {
        QZLog.i("VideoAdvPlaySort", "array is not contain this type = " + type);
        return false;
      }
      // A lone type returns true even when it was switched off: the map {1: false} gives true for
      // type 1.
      if ((this.typeStates.containsKey(type)) && (this.typeStates.size() == 1))
      {
        QZLog.i("VideoAdvPlaySort", "array contain this type, size = " + this.typeStates.size());
        return true;
      }
      boolean otherDisabled = false;
      // Earlier types decide. With types [1, 2] both on, type 2 gets false; switch type 1 off and
      // type 2 gets its own flag, true.
      for (Integer key : (Set<Integer>) this.typeStates.keySet())
      {
        boolean enabled = ((Boolean)this.typeStates.get(key)).booleanValue();
        if ((key.intValue() != type) && (!enabled))
        {
          otherDisabled = true;
          continue;
        }
        if ((key.intValue() != type) && (enabled))
          return false;
        if (key.intValue() == type)
          return enabled;
      }
      return otherDisabled;
    }
    return false;
  }

  public static List<Integer> parseTypes(String[] values)
  {
    if ((values != null) && (values.length > 0))
    {
      List<Integer> types = new ArrayList<Integer>();
      for (String value : values)
      {
        // A non-numeric string throws NumberFormatException, and a null or empty array gives null.
        types.add(Integer.valueOf(Integer.parseInt(value)));
      }
      if (!types.isEmpty())
      {
        return types;
      }
    }
    return null;
  }
}
