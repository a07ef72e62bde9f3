/*
 * Has no members; IntervalRecord keeps the given instance as its metadata field.
 */
package unnamed;

public final class TaskMetadata {
}
