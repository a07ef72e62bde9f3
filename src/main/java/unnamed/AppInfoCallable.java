/*
 * Reads the provider's packageInfo only when call() runs, so every run builds a new AppInfo from
 * its current value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable<AppInfo> {

    public final AppInfoProvider provider;

    public AppInfoCallable(AppInfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public final AppInfo call() {
        return new AppInfo(this.provider.packageInfo);
    }

}
