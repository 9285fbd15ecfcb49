/*
 * Casts a found component container to the class it was looked up by.
 */
package lib.screenshot.app.service;

import java.util.function.Function;

public final class ComponentCaster<T> implements Function<Object, T> {

    public final Class<T> containerClass;

    public ComponentCaster(Class<T> containerClass) {
        this.containerClass = containerClass;
    }

    @Override
    public T apply(Object component) {
        return containerClass.cast(component);
    }
}
