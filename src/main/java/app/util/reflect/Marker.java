package app.util.reflect;

/** Marks a class kept as it is (not renamed or stripped). */
public @interface Marker {
}
