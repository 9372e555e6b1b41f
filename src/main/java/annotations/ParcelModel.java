package annotations;

/** Marks a class passed between screens as a Parcelable. */
public @interface ParcelModel {
}
