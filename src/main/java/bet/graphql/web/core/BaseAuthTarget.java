/*
 * A callback that receives a result model together with an ApiError in one onFinish call.
 */
package bet.graphql.web.core;

public interface BaseAuthTarget<T> {
    void onFinish(T model, ApiError error);
}
