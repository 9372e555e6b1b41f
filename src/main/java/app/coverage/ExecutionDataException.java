/*
 * Checked IOException subtype offering only a no-argument constructor without a message.
 */
package app.coverage;

import java.io.IOException;

public class ExecutionDataException extends IOException {
    private static final long serialVersionUID = 1L;

    public ExecutionDataException() {
    }
}
