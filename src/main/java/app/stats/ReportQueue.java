/*
 * One shared raw-typed list, created with room for five entries.
 */
package app.stats;

import java.util.ArrayList;

public class ReportQueue {
    public static final ArrayList entries = new ArrayList(5);
}
