/*
 * Marker type with no methods, for values passed to update predicates.
 */
package app.update;

public interface UpdateSubject {

}
