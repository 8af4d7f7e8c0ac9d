/*
 * A callback that receives a result model and an error message as a String in one onFinish call.
 */
package bet.graphql.web.core;

public interface BaseTarget<T> {
    void onFinish(T model, String error);
}
