/*
 * Supplies LazyValue with a new AlbumUtils; the Void argument is ignored.
 */
package unnamed;

final class AlbumUtilsFactory extends LazyValue
{
  @Override
  protected Object create(Object paramObject)
  {
    return createItem((Void)paramObject);
  }

  protected AlbumUtils createItem(Void paramVoid)
  {
    return new AlbumUtils();
  }
}
