// Stand-in for Forge's mod loader, not the loader: looks the name up as it is, with no remapping.
package net.minecraftforge.fml.util;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {

    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            // Forge throws its own UnableToFindMethodException here instead.
            throw new RuntimeException("No method " + methodName + " in " + clazz.getName(), e);
        }
    }
}
