/*
 * The kind of ads the user consented to.
 */
package app.consent;

public enum ConsentType {
    PERSONALIZED,
    NON_PERSONALIZED
}
