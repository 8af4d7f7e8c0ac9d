package bet.injections;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of the generated Glide API (the form Glide's annotation processor writes
 * beside GlideRequest and GlideRequests): RequestOptions, with no option extensions registered.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
