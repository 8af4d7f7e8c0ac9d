/*
 * A listener that receives models through onUpdate and failures through onFail, which carries no
 * details.
 */
package bet.graphql.web.core;

public interface BaseSubscriber<T> {
    void onUpdate(T model);
    void onFail();
}
