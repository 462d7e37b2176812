package com.evberen;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks strings up by name: the name is taken as a field of the given R.string class and its text
 * comes from the provider. A name that no string resource has is returned as it is, so texts
 * written in the code as their own key show unchanged.
 */
public class IResourceBundle {
    private final Class<?> stringClass;
    private final IStringProvider provider;
    private final Map<String, Integer> ids = new HashMap<>();

    public IResourceBundle(Class<?> stringClass, IStringProvider provider) {
        this.stringClass = stringClass;
        this.provider = provider;
    }

    public String getString(String key) {
        if (key == null) {
            return null;
        }
        Integer id = idFor(key);
        if (id == null) {
            return key;
        }
        return provider.getString(id);
    }

    private synchronized Integer idFor(String key) {
        if (ids.containsKey(key)) {
            return ids.get(key);
        }
        Integer id = null;
        try {
            Field field = stringClass.getField(key);
            id = field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            // not a resource name: the key is its own text
        }
        ids.put(key, id);
        return id;
    }
}
