/*
 * Immutable result wrapper that carries a status, the data on success, and the error on failure.
 */
package app.resource;

public class Resource<T> {

  public final T data;
  public final Status status;
  public final Throwable error;

  public Resource(Status status, T data,
      Throwable error) {
    this.status = status;
    this.data = data;
    this.error = error;
  }

  /**
   * LOADED with a null error; the data itself may be null.
   */
  public static <T> Resource<T> success(T data) {
    return new Resource<>(Status.LOADED, data, null);
  }

  /**
   * FAILED with null data.
   */
  public static <T> Resource<T> error(Throwable error) {
    return new Resource<>(Status.FAILED, null, error);
  }

  @Override
  public String toString() {
    return "Resource{" +
        "status=" + status +
        ", data=" + data +
        ", error=" + error +
        '}';
  }

  /**
   * ResourceDispatcher's shared loading instance uses LOADING, with both data and error null.
   */
  public enum Status {LOADING, LOADED, FAILED}
}
