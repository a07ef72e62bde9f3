/*
 * Checks that each fetch queues its own task on the TaskExecutor without running it, and that each
 * task builds a separate AppInfo from the given PackageInfo. It also checks that IntervalRecord
 * stores its constructor values as given.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AppInfoProviderTest {

    @Test
    public void everyFetchSubmitsItsOwnTaskToTheExecutor() throws Exception {
        // Using queued::add as the Executor records tasks instead of running them, so the test
        // decides when they run.
        List<Runnable> queued = new ArrayList<>();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = "valvovex.screenmirrorwithtv";
        packageInfo.versionName = "1.0";
        AppInfoProvider provider = new AppInfoProvider(new TaskExecutor(queued::add), new ConfigProvider(), packageInfo, new EventLogger());
        ListenableTask<AppInfo> first = provider.fetch();
        ListenableTask<AppInfo> second = provider.fetch();
        assertEquals(List.of(first, second), queued);
        assertFalse(first.isDone());
        queued.forEach(Runnable::run);
        assertEquals("valvovex.screenmirrorwithtv", first.get().packageName);
        assertEquals("1.0", first.get().versionName);
        // Each run constructs a new AppInfo, so the two results are distinct objects even though
        // their values are equal.
        assertNotSame(first.get(), second.get());
    }

    @Test
    public void intervalRecordKeepsTimesInTheGivenOrder() {
        TaskMetadata metadata = new TaskMetadata();
        // A start of 20 and an end of 10 are kept exactly as passed, even though the end comes
        // before the start.
        IntervalRecord record = new IntervalRecord(metadata, 20L, 10L, new RequestContext());
        assertSame(metadata, record.metadata);
        assertEquals(20L, record.startTime);
        assertEquals(10L, record.endTime);
    }
}
