/*
 * Lets data report whether it is valid; MergedDataSaver checks this.
 */
package app.mergeddata;

public interface Validatable {

    boolean isValid();
}
