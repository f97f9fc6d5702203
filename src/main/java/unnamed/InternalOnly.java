/*
 * Marker annotation discarded by the compiler, so nothing reads it at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InternalOnly
{
}
