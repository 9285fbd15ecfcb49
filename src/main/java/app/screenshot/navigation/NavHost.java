/*
 * An activity whose content is a navigation host: it names the graph to show.
 */
package app.screenshot.navigation;

public interface NavHost {

    int getNavGraphId();
}
