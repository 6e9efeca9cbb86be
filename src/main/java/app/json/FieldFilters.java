/*
 * Supplies a shared field filter that accepts a field unless its accessor method carries a
 * JsonIgnore annotation set to true.
 */
package app.json;

import access.FieldFilter;
import annotation.JsonIgnore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FieldFilters {
    public static final AnnotationFieldFilter ANNOTATION_FILTER = new AnnotationFieldFilter();

    public static class AnnotationFieldFilter implements FieldFilter {
        @Override
        public boolean accept(Field field, Method method) {
            JsonIgnore annotation = method.getAnnotation(JsonIgnore.class);
            // A JsonIgnore whose value is false still accepts the field.
            return annotation == null || !annotation.value();
        }
    }
}
