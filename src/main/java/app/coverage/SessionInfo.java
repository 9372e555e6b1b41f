/*
 * Comparable placeholder whose toString is constant, so a stable sort of a list of these keeps the
 * input order.
 */
package app.coverage;

public class SessionInfo implements Comparable<SessionInfo> {
    // All instances compare as equal.
    @Override
    public final int compareTo(SessionInfo s) {
        return 0;
    }

    @Override
    public final String toString() {
        return "SessionInfo[null]";
    }
}
