/*
 * Function that casts its argument to c.p.c.l_2 and throws ClassCastException for any other type;
 * getRegistry uses it.
 */
package app.resource;

import java.util.function.Function;

public final class FragmentCaster implements Function {
  public static final FragmentCaster INSTANCE = new FragmentCaster();

  @Override
  public final Object apply(Object fragment) {
    return (androidx.fragment.app.Fragment) fragment;
  }
}
