package app.util.reflect;

/** Marks a field kept as it is (not renamed or stripped). */
public @interface Retained {
}
