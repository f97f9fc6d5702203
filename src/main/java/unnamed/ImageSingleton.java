/*
 * Supplies a new ImageManagerHelper when the LazyValue base calls create.
 */
package unnamed;

final class ImageSingleton
  extends LazyValue<ImageManagerHelper, Void>
{
  @Override
  protected ImageManagerHelper create(Void unused)
  {
    return new ImageManagerHelper();
  }
}
