/*
 * Stand-in for the JSON:API library at.rags.morpheus (not served on any Maven repository).
 * Written from this project's callers: names the JSON:API "type" a Resource subclass maps to.
 */
package at.rags.morpheus.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonApiType {
    String value();
}
