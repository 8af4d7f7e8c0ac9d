package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes rules of consequences if insurance applied
 */
public class InsuranceRefundRules {
  public companion object {
    /**
     * The type name must match the schema's type name exactly, including its case.
     */
    public val type: ObjectType = ObjectType("InsuranceRefundRules")
  }
}
