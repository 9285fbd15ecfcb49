/*
 * Value object pairing a fixed consent status with a type that may be set later.
 */
package app.consent;

public class Consent {
    public final ConsentStatus status;
    public ConsentType type;

    public Consent(ConsentStatus consentStatus) {
        this.status = consentStatus;
    }

    @Override
    public String toString() {
        // For example, status S with type unset prints Consent{status=S, type=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("Consent{");
        sb.append("status=");
        sb.append(status);
        sb.append(", type=");
        sb.append(type);
        sb.append('}');
        return sb.toString();
    }
}
