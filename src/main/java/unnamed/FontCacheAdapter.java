/*
 * Exposes the owning FontCache's zip cache through FeedPreferences, mapping getValue to a path
 * lookup and setFlag to an LRU update.
 */
package unnamed;

class FontCacheAdapter implements FeedPreferences
{
    final FontCache owner;

    FontCacheAdapter(FontCache font)
    {
        this.owner = font;
    }

    @Override
    public String getValue(String name)
    {
        return this.owner.zipCache.getPath(name);
    }

    @Override
    public void setFlag(String key, boolean setting)
    {
        this.owner.zipCache.updateLruFile(key, setting);
    }
}
