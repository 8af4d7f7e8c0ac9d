/*
 * Holds the error codes from a failed auth call and answers whether a given code is among them.
 */
package bet.graphql.web.core;

import java.util.Collections;
import java.util.List;

/**
 * Error of an auth call, carrying the error codes the server returned.
 */
public class ApiError {
    private final List<String> codes;

    public ApiError(List<String> codes) {
        // A null list becomes empty, so containsCode returns false instead of throwing; matching
        // is exact and case-sensitive.
        this.codes = codes == null ? Collections.<String>emptyList() : codes;
    }

    public boolean containsCode(String code) {
        return codes.contains(code);
    }
}
