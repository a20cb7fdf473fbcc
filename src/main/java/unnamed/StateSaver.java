/*
 * Copies annotated fields of an object to and from a bundle by reflection, keyed by the runtime
 * class name and the field name, so save and restore must be given objects of the same class. Only
 * the class's own declared fields are visited, not inherited ones.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Saves an object's @Persisted fields into a bundle and restores them, each under the key
 * "<class>.<field>". Fields of primitive, String, Parcelable or Serializable type are kept.
 */
public final class StateSaver {
    private StateSaver() {
    }

    public static void save(Object target, Bundle bundle) {
        for (Field field : target.getClass().getDeclaredFields()) {
            if (!field.isAnnotationPresent(Persisted.class)) {
                continue;
            }
            Object value = read(field, target);
            String key = key(target, field);
            // A null field removes its key, so a later restore leaves that field at whatever value
            // it then holds.
            if (value == null) {
                bundle.remove(key);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Can't persist field " + field.getName() + " of type " + field.getType());
            }
        }
    }

    /** Restores the fields saved in bundle; false when bundle holds none of them. */
    public static boolean restore(Object target, Bundle bundle) {
        // A null bundle restores nothing and reports false.
        if (bundle == null) {
            return false;
        }
        boolean restored = false;
        for (Field field : target.getClass().getDeclaredFields()) {
            if (!field.isAnnotationPresent(Persisted.class)) {
                continue;
            }
            String key = key(target, field);
            if (bundle.containsKey(key)) {
                // Values come back boxed, and Field.set unboxes them for primitive fields.
                write(field, target, bundle.get(key));
                restored = true;
            }
        }
        return restored;
    }

    private static String key(Object target, Field field) {
        return target.getClass().getName() + '.' + field.getName();
    }

    private static Object read(Field field, Object target) {
        boolean accessible = field.isAccessible();
        // Access is forced for private fields, and the prior flag is put back in finally, even
        // when get throws.
        field.setAccessible(true);
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            field.setAccessible(accessible);
        }
    }

    private static void write(Field field, Object target, Object value) {
        boolean accessible = field.isAccessible();
        field.setAccessible(true);
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            field.setAccessible(accessible);
        }
    }
}
