/*
 * A lazily created singleton that maps integer type ids to ActionPanelItem entries. Building it
 * reads the application context from FeedGlobalEnv2, starts a pre-download of a resource zip, and
 * then fills typeMap with built-in entries whose labels are string resources. getType reads an
 * entry by id and returns null for an id with no entry. putType adds or replaces an entry, and
 * getTypeMap exposes the live map.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

public class FeedTypeRegistry
{
  private static final int INSTANCE_TYPE_ID = 0;
  /**
   * Volatile, so a thread that sees a non-null value in getInstance() also sees the fully built
   * registry.
   */
  private static volatile FeedTypeRegistry instance;
  private Context context = null;
  private SparseArray feedTypes = new SparseArray(0);
  private SparseArray typeLabels = new SparseArray(0);
  private SparseArray typeMap = new SparseArray(0);

  public FeedTypeRegistry()
  {
    // The returned instance is not kept; the application is then read statically.
    FeedGlobalEnv2.getInstance();
    this.context = FeedGlobalEnv2.getApplication();
    // The context must be set before both calls: the download uses it, and every label in
    // initDefaultTypes() is read through it.
    downloadResources();
    initDefaultTypes();
  }

  private void downloadResources()
  {
    FeedResourcesHelper.preDownloadZipImage(this.context, "https://cdn.example/phone/android/feed_res.zip");
  }

  public static FeedTypeRegistry getInstance()
  {
    // Double-checked: the lock is taken only while no instance exists, and the second check stops
    // two threads that both saw null from each building one.
    if (instance == null)
      synchronized (FeedTypeRegistry.class)
      {
        if (instance == null)
          instance = new FeedTypeRegistry();
      }
    return instance;
  }

  public ActionPanelItem getType(int paramInt)
  {
    return (ActionPanelItem)this.typeMap.get(paramInt);
  }

  /**
   * Returns the live map, not a copy, so changes made through it are seen by getType().
   */
  public SparseArray getTypeMap()
  {
    return this.typeMap;
  }

  public void initDefaultTypes()
  {
    if (this.typeMap == null)
      this.typeMap = new SparseArray(0);
    ActionPanelItem localActionPanelItem;
    // Filling only an empty map means a later call keeps any entries added with putType().
    if (this.typeMap.size() <= 0)
    {
      // Entry 0 differs from the rest: it has an empty label and 4 as the last argument. In every
      // entry the third argument equals the key.
      localActionPanelItem = new ActionPanelItem(2131558426, "", 0, "", 4);
      this.typeMap.put(0, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130841232, this.context.getResources().getString(2131494646), 3, "", 0);
      this.typeMap.put(3, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130841233, this.context.getResources().getString(2131494647), 5, "", 0);
      this.typeMap.put(5, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130841087, this.context.getResources().getString(2131494650), 6, "", 0);
      this.typeMap.put(6, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840838, this.context.getResources().getString(2131494645), 4, "", 0);
      this.typeMap.put(4, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840841, this.context.getResources().getString(2131494651), 9, "", 0);
      this.typeMap.put(9, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840844, this.context.getResources().getString(2131494652), 10, "", 0);
      this.typeMap.put(10, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130837751, this.context.getResources().getString(2131494653), 12, "", 0);
      this.typeMap.put(12, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130837747, this.context.getResources().getString(2131494654), 13, "", 0);
      this.typeMap.put(13, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840839, this.context.getResources().getString(2131494655), 31, "", 0);
      this.typeMap.put(31, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840840, this.context.getResources().getString(2131494659), 16, "", 0);
      this.typeMap.put(16, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840850, this.context.getResources().getString(2131494660), 17, "", 0);
      this.typeMap.put(17, localActionPanelItem);
      // Ids 0 to 28 and 31 to 34 get entries, 33 in all, so getType(29) or getType(30) returns
      // null.
      localActionPanelItem = new ActionPanelItem(1922, this.context.getResources().getString(2131494666), 23, "", 0);
      this.typeMap.put(23, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840845, this.context.getResources().getString(2131494665), 22, "", 0);
      this.typeMap.put(22, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840852, this.context.getResources().getString(2131494662), 19, "", 0);
      this.typeMap.put(19, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130841091, this.context.getResources().getString(2131494656), 11, "", 0);
      this.typeMap.put(11, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(1920, this.context.getResources().getString(2131494669), 24, "", 0);
      this.typeMap.put(24, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130839107, this.context.getResources().getString(2131494670), 25, "", 0);
      this.typeMap.put(25, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840842, this.context.getResources().getString(2131494667), 26, "", 0);
      this.typeMap.put(26, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840851, this.context.getResources().getString(2131494668), 27, "", 0);
      this.typeMap.put(27, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840841, this.context.getResources().getString(2131494658), 15, "", 0);
      this.typeMap.put(15, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(1917, this.context.getResources().getString(2131494657), 14, "", 0);
      this.typeMap.put(14, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(1918, this.context.getResources().getString(2131494643), 1, "", 0);
      this.typeMap.put(1, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130841233, this.context.getResources().getString(2131494649), 8, "", 0);
      this.typeMap.put(8, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840848, this.context.getResources().getString(2131494661), 18, "", 0);
      this.typeMap.put(18, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840849, this.context.getResources().getString(2131494663), 20, "", 0);
      this.typeMap.put(20, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840853, this.context.getResources().getString(2131494664), 21, "", 0);
      this.typeMap.put(21, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840849, this.context.getResources().getString(2131494648), 7, "", 0);
      this.typeMap.put(7, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840836, this.context.getResources().getString(2131494644), 2, "", 0);
      this.typeMap.put(2, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840843, this.context.getResources().getString(2131494671), 28, "", 0);
      this.typeMap.put(28, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840840, this.context.getResources().getString(2131494677), 32, "", 0);
      this.typeMap.put(32, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840840, this.context.getResources().getString(2131494678), 33, "", 0);
      this.typeMap.put(33, localActionPanelItem);
      localActionPanelItem = new ActionPanelItem(2130840847, this.context.getResources().getString(2131495255), 34, "", 0);
      this.typeMap.put(34, localActionPanelItem);
    }
  }

  public void putType(int paramInt, ActionPanelItem paramActionPanelItem)
  {
    // An existing id is overwritten, so this can replace a built-in entry.
    this.typeMap.put(paramInt, paramActionPanelItem);
  }
}
