/*
 * Defines the key string under which an image mark type value is stored.
 */
package unnamed;

public abstract interface ImageMarkConstants
{
  public static final String IMAGE_MARK_TYPE_VALUE = "image_mark_type_value";
}
