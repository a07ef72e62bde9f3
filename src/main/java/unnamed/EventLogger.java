/*
 * Has no members; the tests pass a fresh instance to AppInfoProvider.
 */
package unnamed;

public final class EventLogger {
}
