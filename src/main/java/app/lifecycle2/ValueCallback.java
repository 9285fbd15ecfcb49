/*
 * Single-method callback that receives one value. The forwarder classes call it.
 */
package app.lifecycle2;

public interface ValueCallback<T> {
    void onValue(T value);
}
