package unnamed;

import android.content.res.Resources;

/**
 * A plugin context's merged resources and the theme built on them. The key is what a cached holder
 * would be stored under; PluginContextEx keeps no cache and passes null.
 */
public class ResourcesHolder
{
  public final String key;
  public final Resources resources;
  public Resources.Theme theme;

  public ResourcesHolder(String key, Resources resources)
  {
    this.key = key;
    this.resources = resources;
  }
}
