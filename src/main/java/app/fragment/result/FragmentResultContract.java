/*
 * The keys of a fragment result: the request key it is set under and the key of the Uri it
 * carries.
 */
package app.fragment.result;

public final class FragmentResultContract {

    public final String requestKey;
    public final String uriKey;

    public FragmentResultContract(String requestKey, String uriKey) {
        this.requestKey = requestKey;
        this.uriKey = uriKey;
    }
}
