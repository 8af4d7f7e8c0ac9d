package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returned as an error if {@link Insurance} is not applicable
 */
public class InsuranceNotApplicableRestriction {
  public companion object {
    /**
     * The type name must match the schema exactly, because error types are told apart by this
     * name.
     */
    public val type: ObjectType = ObjectType("InsuranceNotApplicableRestriction")
  }
}
