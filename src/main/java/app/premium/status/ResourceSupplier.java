/*
 * Builds a failed Resource from dataSource.getError(). ProductsResultHandler uses it as the fallback when
 * the task's f() result is null.
 */
package app.premium.status;

import app.resource.Resource;

import java.util.function.Supplier;

public final class ResourceSupplier implements Supplier<Resource<Object>> {
    public final app.tasks.Task dataSource;

    public ResourceSupplier(app.tasks.Task dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Resource<Object> get() {
        return Resource.error(dataSource.getError());
    }
}
