/*
 * Holds the capture service's named switches.
 */
package app.component;

import java.util.Set;

import app.item.ServiceItem;
import lib.screenshot.app.service.component.ComponentContainer;

/**
 * Holds the capture service's set of ServiceItem switches as a ComponentContainer, handing the
 * given set to the container's constructor.
 */
public class ServiceItemProvider extends ComponentContainer<Set<ServiceItem>> {

    public ServiceItemProvider(Set<ServiceItem> items) {
        super(items);
    }
}
