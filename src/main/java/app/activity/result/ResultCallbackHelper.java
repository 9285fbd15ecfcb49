/*
 * Static hook for default result handling; invoke has an empty body and ignores both arguments.
 */
package app.activity.result;

public final class ResultCallbackHelper {
    public static void invoke(ResultCallback resultCallback, Object result) {
    }
}
