package com.lorvono.pro.easy.lib.utils;

import java.lang.reflect.Field;

public class ReflectUtils {

    /** The value of the field {@code name} declared on the object's class or a superclass; null when there is none. */
    public static Object getFieldValue(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
