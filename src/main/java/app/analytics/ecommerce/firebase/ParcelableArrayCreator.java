/*
 * Array generator for Stream.toArray that gives a Parcelable array of the requested length;
 * toParcelables uses it.
 */
package app.analytics.ecommerce.firebase;

import android.os.Parcelable;

import java.util.function.IntFunction;

public final class ParcelableArrayCreator implements IntFunction {
  /**
   * Stateless, so one shared instance serves every call.
   */
  public static final ParcelableArrayCreator INSTANCE = new ParcelableArrayCreator();

  @Override
  public final Object apply(int value) {
    return new Parcelable[value];
  }
}
