/*
 * Field annotation kept at runtime that carries a string name readable through reflection, for
 * example "img" for imageUrl.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface name {
   String name();
}
