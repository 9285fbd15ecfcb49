/*
 * Application initializer that passes the tree given at construction to l.a.a.a when initialize
 * runs.
 */
package app.logging;

import android.app.Application;

import lib.core.commons.app.init.ApplicationInitializer;

public class TreeInitializer implements ApplicationInitializer {

    public final timber.log.Timber.Tree tree;

    public TreeInitializer(timber.log.Timber.Tree tree) {
        this.tree = tree;
    }

    @Override
    public void initialize(Application application) {
        timber.log.Timber.plant(tree);
    }
}
