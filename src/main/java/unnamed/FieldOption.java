/*
 * Field annotation with a mandatory id and flags required (default true) and deprecated (default
 * false), kept in class files but not readable by reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface FieldOption {
    boolean deprecated() default false;

    int id();

    boolean required() default true;
}
