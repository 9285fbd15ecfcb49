/*
 * Maps a package's info to its version name, empty when the package declares none.
 */
package app.common.functions;

import android.content.pm.PackageInfo;

import java.util.Optional;
import java.util.function.Function;

public final class PackageVersionName implements Function<PackageInfo, Optional<String>> {

    public static final PackageVersionName INSTANCE = new PackageVersionName();

    @Override
    public Optional<String> apply(PackageInfo info) {
        return Optional.ofNullable(info.versionName);
    }
}
