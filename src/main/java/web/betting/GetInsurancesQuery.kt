/*
 * Defines the getInsurances GraphQL query, whose one optional variable is an InsurancesFilter.
 * serializeVariables hands this instance to the variables adapter, and the response adapter parses
 * the result into Data, a list of Insurance entries. Each entry pairs __typename with the
 * Insurance fragment data, whose fields the fragment text in the document selects.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetInsurancesQuery_ResponseAdapter
import web.betting.adapter.GetInsurancesQuery_VariablesAdapter
import web.betting.selections.GetInsurancesQuerySelections
import web.betting.type.InsurancesFilter

/**
 * Optional separates a filter that is left out (Absent, the default) from one that is supplied,
 * possibly as null. Because this is a data class, two queries are equal only when their filters
 * are equal.
 */
public data class GetInsurancesQuery(
  public val insurancesFilter: Optional<InsurancesFilter?> = Optional.Absent
) : Query<GetInsurancesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes the variables JSON from this instance's insurancesFilter through the generated adapter,
   * whereas GetFreebetsQuery writes nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetInsurancesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetInsurancesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = `web`.betting.type.Query.type
    )
        .selections(selections = GetInsurancesQuerySelections.__root)
        .build()
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  public data class Data(
    public val insurances: List<Insurance>
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "bfb462962731f58cce55817fb927102b6cb7847f1949599155e448f958c02623"

    public const val OPERATION_NAME: String = "getInsurances"

    /**
     * The variable is declared nullable with no default, so the filter argument can be unset or
     * null.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getInsurances(\$insurancesFilter: InsurancesFilter) { insurances(filter: \$insurancesFilter) { __typename ...Insurance } }  fragment Insurance on Insurance { id version currencyCode conditions { type } refundRules { amount { __typename type ... on RefundAmountAmountRule { amount type } ... on RefundAmountPercentRule { maxAmount type percent } } strategies { type } } expiresAt usedAt }"
  }

  public data class Insurance(
    public val `__typename`: String,
    public val insurance: web.betting.fragment.Insurance
  )
}
