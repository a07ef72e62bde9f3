/*
 * Copies the package name and version name out of a PackageInfo once, when it is constructed.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class AppInfo {

    public final String packageName;

    public final String versionName;

    public AppInfo(PackageInfo packageInfo) {
        this.packageName = packageInfo.packageName;
        this.versionName = packageInfo.versionName;
    }

}
