/*
 * Contract for asking, with an activity, whether a sku is discounted, answered as LiveData of a
 * Resource.
 */
package app.premium.billing;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import app.billing.sku.Sku;
import app.resource.Resource;

public interface DiscountChecker {

    LiveData<Resource<Boolean>> isDiscounted(lib.core.billing.product.Product sku, Activity activity);

}
