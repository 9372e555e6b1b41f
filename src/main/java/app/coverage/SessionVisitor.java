package app.coverage;

/** Receives the sessions of the coverage data; the tree gives it no members. */
public interface SessionVisitor {
}
