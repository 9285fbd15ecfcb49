/*
 * Application initializer that passes the tree given at construction to l.a.a.a when initialize
 * runs.
 */
package app.logging;

import android.app.Application;

import lib.core.commons.app.init.ApplicationInitializer;

public class TreeInitializer implements ApplicationInitializer {

    public final l.a.a.c_2 tree;

    public TreeInitializer(l.a.a.c_2 tree) {
        this.tree = tree;
    }

    @Override
    public void initialize(Application application) {
        l.a.a.a(tree);
    }
}
