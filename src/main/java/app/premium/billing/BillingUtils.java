package app.premium.billing;

/**
 * A final class with no members; nothing here to call or instantiate.
 */
public final class BillingUtils {
}
