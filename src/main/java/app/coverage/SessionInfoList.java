package app.coverage;

import java.util.ArrayList;

/**
 * Stores nothing; it only implements SessionVisitor.
 */
public class SessionInfoList implements SessionVisitor {

    public SessionInfoList() {
        // the created list is not kept
        new ArrayList<>();
    }
}
