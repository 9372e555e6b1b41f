package app.coverage;

/**
 * Implements both visitor interfaces without adding any members.
 */
public class ExecutionDataAdapter
		implements SessionVisitor, ExecutionDataVisitor {}
