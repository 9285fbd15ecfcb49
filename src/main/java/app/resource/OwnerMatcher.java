/*
 * Tests whether the owner's runtime class is exactly the given class, so subclasses don't match;
 * the result is a boxed Boolean.
 */
package app.resource;

import java.util.function.Function;

public final class OwnerMatcher implements Function {
  public final androidx.lifecycle.LifecycleOwner owner;
  public OwnerMatcher(androidx.lifecycle.LifecycleOwner owner) {this.owner = owner;}
  @Override
  public final Object apply(Object observedClass) {
    return owner.getClass().equals((Class) observedClass);
  }
}
