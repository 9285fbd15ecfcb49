/*
 * A product the store sells, named by its id; the premium screen's buy button hands it to the
 * purchase flow.
 */
package lib.core.billing.product;

public interface Product {

    String getId();
}
