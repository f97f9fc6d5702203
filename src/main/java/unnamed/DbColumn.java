package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that is stored as a column of the feed cache tables.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface DbColumn {
}
