/*
 * Supplies an AppInfo asynchronously: fetch submits an AppInfoCallable built from this provider to
 * the executor, so the callable can read the config, package info and logger held here.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class AppInfoProvider implements AsyncSupplier<AppInfo> {

    public final TaskExecutor executor;

    public final ConfigProvider config;

    public final PackageInfo packageInfo;

    public final EventLogger logger;

    public AppInfoProvider(TaskExecutor executor, ConfigProvider config, PackageInfo packageInfo, EventLogger logger) {
        this.executor = executor;
        this.config = config;
        this.packageInfo = packageInfo;
        this.logger = logger;
    }

    @Override
    public final ListenableTask<AppInfo> fetch() {
        return this.executor.submit(new AppInfoCallable(this));
    }

}
