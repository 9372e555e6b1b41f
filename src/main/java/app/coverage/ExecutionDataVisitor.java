package app.coverage;

/** Receives the execution data of the classes; the tree gives it no members. */
public interface ExecutionDataVisitor {
}
