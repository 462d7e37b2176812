/*
 * Stand-in for the JSON:API library at.rags.morpheus (not served on any Maven repository).
 * Written from this project's callers: marks a field that is filled from the resource's
 * "relationships" member of that name (a single resource, or a List of them).
 */
package at.rags.morpheus.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Relationship {
    String value();
}
