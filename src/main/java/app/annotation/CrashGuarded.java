package app.annotation;

/** Marks a class whose calls are guarded against crashes. */
public @interface CrashGuarded {
}
