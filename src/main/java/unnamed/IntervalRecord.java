/*
 * Immutable value that pairs task metadata with a start time and an end time, all set once at
 * construction.
 */
package unnamed;

public final class IntervalRecord {

    public final TaskMetadata metadata;

    public final long startTime;

    public final long endTime;

    public IntervalRecord(TaskMetadata metadata, long startTime, long endTime, RequestContext context) {
        this.metadata = metadata;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
