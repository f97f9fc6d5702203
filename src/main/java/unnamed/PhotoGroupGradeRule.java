/*
 * Maps a measured value to a weight by looking it up in one of seven fixed range tables.
 * getRuleWeight picks the table by rule type, unboxes val to the type that table was built with
 * and passes it to the findWeight overload for that type, which returns the weight of the first
 * WeightRange containing it. Values outside every range, unknown rule types and values of the
 * wrong boxed type all give 0. The tables are filled once, in the static initializer at the end of
 * the class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import com.syteria.util.QZLog;

public class PhotoGroupGradeRule
{
  private static final String TAG = "PhotoGroupGradeRule";
  /**
   * getRuleWeight switches on these numbers: 0 reads PHOTO_COUNT_WEIGHTS, 1 DISTANCE_STD_WEIGHTS,
   * 2 DISTANCE_AVG_WEIGHTS, 3 TIME_SPAN_WEIGHTS, 4 TIME_VARIANCE_WEIGHTS, 5 GROUP_DAY_WEIGHTS and
   * 6 TRAVEL_GROUP_WEIGHTS.
   */
  public static final int RULE_TYPE_PHOTO_COUNT = 0;
  public static final int RULE_TYPE_TIME_SPREAD = 1;
  public static final int RULE_TYPE_DISTANCE_AVG = 2;
  public static final int RULE_TYPE_TIME_SPAN = 3;
  public static final int RULE_TYPE_TIME_VARIANCE = 4;
  public static final int RULE_TYPE_DAY_GAP = 5;
  public static final int RULE_TYPE_TRAVEL_COUNT = 6;
  /**
   * The bounds in each list must share the boxed type that getRuleWeight passes for that table, or
   * compareTo throws ClassCastException.
   */
  public static final ArrayList PHOTO_COUNT_WEIGHTS = new ArrayList();
  public static final ArrayList DISTANCE_STD_WEIGHTS = new ArrayList();
  public static final ArrayList DISTANCE_AVG_WEIGHTS = new ArrayList();
  public static final ArrayList TIME_SPAN_WEIGHTS = new ArrayList();
  public static final ArrayList TIME_VARIANCE_WEIGHTS = new ArrayList();
  public static final ArrayList GROUP_DAY_WEIGHTS = new ArrayList();
  public static final ArrayList TRAVEL_GROUP_WEIGHTS = new ArrayList();

  /**
   * val must be an Integer for types 0, 5 and 6, a Float for 1 and 2, and a Long for 3 and 4. A
   * wrong type or a null val throws inside the try, is logged and leaves the weight at 0. Example:
   * type 0 with Integer 45 falls in [40, 80) and returns 1.0, while Integer 100 falls in [100,
   * MAX_VALUE) and returns 0.65.
   */
  public static float getRuleWeight(int ruleType, Object val)
  {
    float weight = 0.0F;
    switch (ruleType)
    {
    // Rule types outside 0 to 6 return 0.
    default:
      break;
    case 0:
      try
      {
        int count = ((Integer)val).intValue();
        weight = findWeight(PHOTO_COUNT_WEIGHTS, count);
      }
      catch (Exception e)
      {
        QZLog.error("PhotoGroupGradeRule", "get rule weight failed:" + QZLog.getStackTrace(e));
      }
      break;
    case 1:
      try
      {
        weight = findWeight(DISTANCE_STD_WEIGHTS, ((Float)val).floatValue());
      }
      catch (Exception e)
      {
        QZLog.error("PhotoGroupGradeRule", "get rule weight failed:" + QZLog.getStackTrace(e));
      }
      break;
    case 2:
      try
      {
        weight = findWeight(DISTANCE_AVG_WEIGHTS, ((Float)val).floatValue());
      }
      catch (Exception e)
      {
        QZLog.error("PhotoGroupGradeRule", "get rule weight failed:" + QZLog.getStackTrace(e));
      }
      break;
    case 3:
      try
      {
        weight = findWeight(TIME_SPAN_WEIGHTS, ((Long)val).longValue());
      }
      catch (Exception e)
      {
        QZLog.error("PhotoGroupGradeRule", "get rule weight failed:" + QZLog.getStackTrace(e));
      }
      break;
    case 4:
      try
      {
        weight = findWeight(TIME_VARIANCE_WEIGHTS, ((Long)val).longValue());
      }
      catch (Exception e)
      {
        QZLog.error("PhotoGroupGradeRule", "get rule weight failed:" + QZLog.getStackTrace(e));
      }
      break;
    case 5:
      try
      {
        weight = findWeight(GROUP_DAY_WEIGHTS, ((Integer)val).intValue());
      }
      catch (Exception e)
      {
        QZLog.error("PhotoGroupGradeRule", "get rule weight failed:" + QZLog.getStackTrace(e));
      }
      break;
    case 6:
      try
      {
        weight = findWeight(TRAVEL_GROUP_WEIGHTS, ((Integer)val).intValue());
      }
      catch (Exception e)
      {
        QZLog.error("PhotoGroupGradeRule", "get rule weight failed:" + QZLog.getStackTrace(e));
      }
      break;
    }
    return weight;
  }

  /**
   * Linear scan in list order, so the first containing range wins; 0 is returned when no range
   * contains val. Boxing to Integer keeps each comparison within the type that the int tables use.
   */
  private static float findWeight(ArrayList weightRanges, int val)
  {
    Iterator iterator = weightRanges.iterator();
    do
    {
      if (!iterator.hasNext())
        break;
      WeightRange weightRange = (WeightRange)iterator.next();
      if (weightRange.contains(Integer.valueOf(val)))
        return weightRange.weight;
    }
    while (true);
    return 0.0F;
  }

  /**
   * Long counterpart, used by the two time tables, whose bounds are Long.
   */
  private static float findWeight(ArrayList weightRanges, long val)
  {
    Iterator iterator = weightRanges.iterator();
    do
    {
      if (!iterator.hasNext())
        break;
      WeightRange weightRange = (WeightRange)iterator.next();
      if (weightRange.contains(Long.valueOf(val)))
        return weightRange.weight;
    }
    while (true);
    return 0.0F;
  }

  /**
   * Float counterpart, used by the two distance tables; their bounds are Float, so each comparison
   * is Float against Float.
   */
  private static float findWeight(ArrayList weightRanges, float val)
  {
    Iterator iterator = weightRanges.iterator();
    do
    {
      if (!iterator.hasNext())
        break;
      WeightRange weightRange = (WeightRange)iterator.next();
      if (weightRange.contains(Float.valueOf(val)))
        return weightRange.weight;
    }
    while (true);
    return 0.0F;
  }

  static
  {
    // Counts of 0 or less match no range and weigh 0; the weight climbs to 1.0 for 40 to 79 photos
    // and falls back to 0.65 from 100 on. Integer.MAX_VALUE itself is excluded by the exclusive
    // upper bound.
    PHOTO_COUNT_WEIGHTS.add(new WeightRange(Integer.valueOf(1), Integer.valueOf(6), 0.65F));
    PHOTO_COUNT_WEIGHTS.add(new WeightRange(Integer.valueOf(6), Integer.valueOf(10), 0.86F));
    PHOTO_COUNT_WEIGHTS.add(new WeightRange(Integer.valueOf(10), Integer.valueOf(20), 0.95F));
    PHOTO_COUNT_WEIGHTS.add(new WeightRange(Integer.valueOf(20), Integer.valueOf(40), 0.97F));
    PHOTO_COUNT_WEIGHTS.add(new WeightRange(Integer.valueOf(40), Integer.valueOf(80), 1.0F));
    PHOTO_COUNT_WEIGHTS.add(new WeightRange(Integer.valueOf(80), Integer.valueOf(100), 0.96F));
    PHOTO_COUNT_WEIGHTS.add(new WeightRange(Integer.valueOf(100), Integer.valueOf(2147483647), 0.65F));

    // Rule 1 weighs values below 0.0001 at 0 and values below 0.5 at 0.5, so 0.3 gives 0.5; larger
    // values give 1.0, and negatives match nothing.
    DISTANCE_STD_WEIGHTS.add(new WeightRange(Float.valueOf(0.0F), Float.valueOf(0.0001F), Float.valueOf(0.0F)));
    DISTANCE_STD_WEIGHTS.add(new WeightRange(Float.valueOf(0.0001F), Float.valueOf(0.5F), Float.valueOf(0.5F)));
    // Float.MAX_VALUE and infinity fall outside this last range and weigh 0, as they do in the
    // next table.
    DISTANCE_STD_WEIGHTS.add(new WeightRange(Float.valueOf(0.5F), Float.valueOf(3.4028235E+38F), Float.valueOf(1.0F)));

    // Rule 2 steps through 0, 0.4, 0.8 and 1.0 at thresholds of 0.00001, 0.4 and 0.8, so 0.6 falls
    // in [0.4, 0.8) and gives 0.8.
    DISTANCE_AVG_WEIGHTS.add(new WeightRange(Float.valueOf(0.0F), Float.valueOf(1.E-05F), Float.valueOf(0.0F)));
    DISTANCE_AVG_WEIGHTS.add(new WeightRange(Float.valueOf(1.E-05F), Float.valueOf(0.4F), Float.valueOf(0.4F)));
    DISTANCE_AVG_WEIGHTS.add(new WeightRange(Float.valueOf(0.4F), Float.valueOf(0.8F), Float.valueOf(0.8F)));
    DISTANCE_AVG_WEIGHTS.add(new WeightRange(Float.valueOf(0.8F), Float.valueOf(3.4028235E+38F), Float.valueOf(1.0F)));

    // Rule 3 weights fall as the value grows, from 1.0 below 240 to 0.55 just under 8640 and 0.01
    // beyond, so 1000 falls in [960, 1440) and gives 0.9.
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(0L), Long.valueOf(240L), Float.valueOf(1.0F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(240L), Long.valueOf(480L), Float.valueOf(0.95F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(480L), Long.valueOf(960L), Float.valueOf(0.92F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(960L), Long.valueOf(1440L), Float.valueOf(0.9F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(1440L), Long.valueOf(1920L), Float.valueOf(0.85F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(1920L), Long.valueOf(2880L), Float.valueOf(0.8F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(2880L), Long.valueOf(4320L), Float.valueOf(0.65F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(4320L), Long.valueOf(5760L), Float.valueOf(0.6F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(5760L), Long.valueOf(7200L), Float.valueOf(0.58F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(7200L), Long.valueOf(8640L), Float.valueOf(0.55F)));
    TIME_SPAN_WEIGHTS.add(new WeightRange(Long.valueOf(8640L), Long.valueOf(2147483647L), Float.valueOf(0.01F)));

    // Rule 4 gives 1.0 below 1000, then 0.9, 0.85 and 0.8 up to 23999, and 0.8 again from 150000
    // on.
    TIME_VARIANCE_WEIGHTS.add(new WeightRange(Long.valueOf(0L), Long.valueOf(1000L), Float.valueOf(1.0F)));
    TIME_VARIANCE_WEIGHTS.add(new WeightRange(Long.valueOf(1000L), Long.valueOf(3000L), Float.valueOf(0.9F)));
    TIME_VARIANCE_WEIGHTS.add(new WeightRange(Long.valueOf(3000L), Long.valueOf(7000L), Float.valueOf(0.85F)));
    TIME_VARIANCE_WEIGHTS.add(new WeightRange(Long.valueOf(7000L), Long.valueOf(24000L), Float.valueOf(0.8F)));
    TIME_VARIANCE_WEIGHTS.add(new WeightRange(Long.valueOf(24000L), Long.valueOf(100000L), Float.valueOf(0.75F)));
    TIME_VARIANCE_WEIGHTS.add(new WeightRange(Long.valueOf(24000L), Long.valueOf(150000L), Float.valueOf(0.7F)));
    TIME_VARIANCE_WEIGHTS.add(new WeightRange(Long.valueOf(150000L), Long.valueOf(9223372036854775807L), Float.valueOf(0.8F)));

    // Rule 5 gives 0.5 for 0 or 1, 0.8 for 2 to 13, 0.55 at exactly 14, 0.8 for 15 to 18 and 1.0
    // from 19 on.
    GROUP_DAY_WEIGHTS.add(new WeightRange(Integer.valueOf(0), Integer.valueOf(2), Float.valueOf(0.5F)));
    GROUP_DAY_WEIGHTS.add(new WeightRange(Integer.valueOf(2), Integer.valueOf(14), Float.valueOf(0.8F)));
    GROUP_DAY_WEIGHTS.add(new WeightRange(Integer.valueOf(14), Integer.valueOf(15), Float.valueOf(0.55F)));
    GROUP_DAY_WEIGHTS.add(new WeightRange(Integer.valueOf(15), Integer.valueOf(19), Float.valueOf(0.8F)));
    GROUP_DAY_WEIGHTS.add(new WeightRange(Integer.valueOf(19), Integer.valueOf(2147483647), Float.valueOf(1.0F)));

    // Rule 6 peaks at 1.0 for 5 to 9, gives 0.65 for 0 or 1, steps up through 0.8, 0.85 and 0.9
    // for 2 to 4, and drops to 0.85 for 10 to 19 and 0.4 from 20 on.
    TRAVEL_GROUP_WEIGHTS.add(new WeightRange(Integer.valueOf(0), Integer.valueOf(2), Float.valueOf(0.65F)));
    TRAVEL_GROUP_WEIGHTS.add(new WeightRange(Integer.valueOf(2), Integer.valueOf(3), Float.valueOf(0.8F)));
    TRAVEL_GROUP_WEIGHTS.add(new WeightRange(Integer.valueOf(3), Integer.valueOf(4), Float.valueOf(0.85F)));
    TRAVEL_GROUP_WEIGHTS.add(new WeightRange(Integer.valueOf(4), Integer.valueOf(5), Float.valueOf(0.9F)));
    TRAVEL_GROUP_WEIGHTS.add(new WeightRange(Integer.valueOf(5), Integer.valueOf(10), Float.valueOf(1.0F)));
    TRAVEL_GROUP_WEIGHTS.add(new WeightRange(Integer.valueOf(10), Integer.valueOf(20), Float.valueOf(0.85F)));
    TRAVEL_GROUP_WEIGHTS.add(new WeightRange(Integer.valueOf(20), Integer.valueOf(2147483647), Float.valueOf(0.4F)));
  }
}
