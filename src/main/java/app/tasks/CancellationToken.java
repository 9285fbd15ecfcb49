/*
 * Token that Task.continueWith and callAsyncCancellable accept for cancelling work; the app always
 * passes null.
 */
package app.tasks;

public final class CancellationToken {
}
