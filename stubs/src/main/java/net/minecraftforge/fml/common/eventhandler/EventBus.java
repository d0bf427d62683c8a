// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> owners = new ArrayList<>();
    private final List<Method> listeners = new ArrayList<>();

    // A Class registers its static @SubscribeEvent methods, any other object its instance ones
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                owners.add(target);
                listeners.add(method);
            }
        }
    }

    // (host)
    public void post(Object event) {
        // Registration order, priorities ignored; Forge orders listeners by priority.
        for (int i = 0; i < listeners.size(); i++) {
            if (!listeners.get(i).getParameterTypes()[0].isInstance(event)) continue;
            try {
                listeners.get(i).invoke(owners.get(i), event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
            }
        }
    }
}
