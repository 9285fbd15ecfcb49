/*
 * Thrown when the capture service holds no component of the class asked for; it supplies itself
 * where a lookup needs an exception supplier.
 */
package lib.screenshot.app.service;

import java.util.function.Supplier;

public class ComponentNotFoundException extends RuntimeException implements Supplier<ComponentNotFoundException> {

    public ComponentNotFoundException(Class<?> containerClass) {
        super("No component of class " + containerClass.getName());
    }

    @Override
    public ComponentNotFoundException get() {
        return this;
    }
}
