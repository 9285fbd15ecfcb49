/*
 * Combines c.s.l_2 and c.a.e.c_2 with accessors for context, activity, fragment and a registry
 * owner; ComponentHelpers reads these to choose between fragment and activity.
 */
package app.resource;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public interface ComponentHost extends c.s.l_2, c.a.e.c_2 {

  Context getContext();

  AppCompatActivity getActivity();

  c.p.c.l_2 getFragment();

  @Override
  <I, O> c.a.e.d_2<I> a(
      c.a.e.g.a<I, O> contract, c.a.e.b_2<O> callback);

  c.a.e.c_2 getRegistryOwner();
}
