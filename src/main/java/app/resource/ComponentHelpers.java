/*
 * Static helpers that work from a ComponentHost and prefer its fragment, falling back to its
 * activity when there is no fragment.
 */
package app.resource;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Optional;

public final class ComponentHelpers {

  /**
   * Uses the fragment, cast through FragmentCaster, when getFragment is not null; otherwise the
   * activity. Either result is then cast to c.a.e.c_2.
   */
  public static androidx.activity.result.ActivityResultCaller getRegistry(ComponentHost host) {
    return (androidx.activity.result.ActivityResultCaller) Optional.ofNullable(host.getFragment())
        .map(FragmentCaster.INSTANCE)
        .orElseGet(() -> host.getAppCompatActivity());
  }

  public static AppCompatActivity getAppCompatActivity(ComponentHost host) {
    // Returns the fragment's K0 result only when it is an AppCompatActivity; otherwise null, even
    // if getActivity would return one.
    if (host.getFragment() != null && (host.getFragment().getActivity() instanceof AppCompatActivity)) {
      return (AppCompatActivity) host.getFragment().getActivity();
    }

    return null;
  }

  public static androidx.fragment.app.Fragment getFragmentOrNull(ComponentHost host) {
    return null;
  }

  /**
   * Same fragment-first rule: the fragment's S1 result, else the activity as a Context.
   */
  public static Context getContextOrDefault(ComponentHost host) {
    return (Context) Optional.ofNullable(host.getFragment())
        .map(fragment -> ((androidx.fragment.app.Fragment) fragment).requireContext())
        .orElseGet(() -> host.getAppCompatActivity());
  }

  /**
   * Delegates to the host's registry owner and returns whatever its a method gives for this
   * contract and callback.
   */
  public static androidx.activity.result.ActivityResultLauncher createRegistry(
      ComponentHost host,
      androidx.activity.result.contract.ActivityResultContract contract,
      androidx.activity.result.ActivityResultCallback callback) {
    return host
        .getRegistryOwner()
        .registerForActivityResult(contract, callback);
  }

  /** The same, with the registry the caller names. */
  public static androidx.activity.result.ActivityResultLauncher createRegistry(
      ComponentHost host,
      androidx.activity.result.contract.ActivityResultContract contract,
      androidx.activity.result.ActivityResultRegistry registry,
      androidx.activity.result.ActivityResultCallback callback) {
    return host.getRegistryOwner().registerForActivityResult(contract, registry, callback);
  }
}
