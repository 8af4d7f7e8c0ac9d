/*
 * Describes a GraphQL mutation that marks or unmarks one game as a favorite. The two constructor
 * values are written as variables by `serializeVariables`. The document passes `addToFavorite` to
 * the server argument `isFavorite`. The reply is parsed into `Data`, then into `SetGamesFavorite`,
 * which carries `__typename` and the `SuccessResponse` fragment. The `equals` and `hashCode`
 * overrides compare the same fields that a data class would compare.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.ChangeFavoriteStateMutation_ResponseAdapter
import web.cms.adapter.ChangeFavoriteStateMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.ChangeFavoriteStateMutationSelections

/**
 * Neither value is wrapped in `Optional`, because the document declares them as `String!` and
 * `Boolean!`, so both must always be sent.
 */
public data class ChangeFavoriteStateMutation(
  public val gameId: String,
  public val addToFavorite: Boolean,
) : Mutation<ChangeFavoriteStateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeFavoriteStateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangeFavoriteStateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = web.cms.type.Mutation.type
    ).
    selections(ChangeFavoriteStateMutationSelections.__root).
    build()
  }

  public data class Data(
    public val setGamesFavorite: SetGamesFavorite,
  ) : Mutation.Data {
    /**
     * Two `Data` objects are equal only when their `setGamesFavorite` values are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (setGamesFavorite != other.setGamesFavorite) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      // With one field, the result is `31 * 0 + h`, which is just that field's hash.
      __result = 31 * __result + setGamesFavorite.hashCode()

      return __result
    }
  }

  /**
   * `__typename` is present because the document selects it next to the fragment spread. The
   * fragment's fields are gathered into `successResponse`.
   */
  public data class SetGamesFavorite(
    public val __typename: String,
    public val successResponse: SuccessResponse,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetGamesFavorite) return false

      if (__typename != other.__typename) return false
      if (successResponse != other.successResponse) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      // The fields are folded in order, giving `31 * hash(__typename) + hash(successResponse)`.
      // For example, hashes 2 and 5 give 67.
      __result = 31 * __result + successResponse.hashCode()

      return __result
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "87f6e22eb444c1eec13ef8e32bf0a19f529d651376a937638d9f86f65c9aa918"

    public val OPERATION_DOCUMENT: String
      get() = "mutation changeFavoriteState(${'$'}gameId: String!, ${'$'}addToFavorite: Boolean!) { setGamesFavorite(gameId: ${'$'}gameId, isFavorite: ${'$'}addToFavorite) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"

    /**
     * Lowercase, to match the operation name in `OPERATION_DOCUMENT` exactly.
     */
    public const val OPERATION_NAME: String = "changeFavoriteState"
  }
}
