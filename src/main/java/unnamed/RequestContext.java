/*
 * Has no members; the tests pass a fresh instance to IntervalRecord.
 */
package unnamed;

public final class RequestContext {
}
