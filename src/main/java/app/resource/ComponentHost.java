/*
 * Combines c.s.l_2 and c.a.e.c_2 with accessors for context, activity, fragment and a registry
 * owner; ComponentHelpers reads these to choose between fragment and activity.
 */
package app.resource;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public interface ComponentHost extends androidx.lifecycle.LifecycleOwner, androidx.activity.result.ActivityResultCaller {

  Context getContext();

  AppCompatActivity getAppCompatActivity();

  androidx.fragment.app.Fragment getFragment();

  @Override
  <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
      androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultCallback<O> callback);

  androidx.activity.result.ActivityResultCaller getRegistryOwner();
}
