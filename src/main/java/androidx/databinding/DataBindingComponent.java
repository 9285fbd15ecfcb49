/*
 * The app's data-binding component, which the data-binding compiler generates for each app: the
 * app declares no binding adapters of its own, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
