/*
 * Describes the single profileInfo selection and the flat set of scalar fields read from it, so
 * Apollo's cache can resolve profile data. The query takes no variables, so the field carries no
 * arguments and its cached entry does not vary between calls. __profileInfo must be declared
 * before __root, since object properties initialize in order.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.ProfileInfo

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
)
internal object GetProfileDataQuerySelections {
  /**
   * Only countryId, formattedDateOfBirth and gender omit notNull and may be null; every other
   * field here, strings and Boolean flags alike, is declared non-null. formattedDateOfBirth is
   * typed as a string, so no date parsing happens at this layer.
   */
  private val __profileInfo = listOf(
        CompiledField.Builder(
            name = "playerId",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "phoneConfirmed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "emailConfirmed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "phone",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "countryId",
      type = GraphQLInt.type
    ).build(),
        CompiledField.Builder(
            name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "street",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "formattedDateOfBirth",
      type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "gender",
      type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "receiveEmails",
      type = GraphQLBoolean.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "receiveSms",
      type = GraphQLBoolean.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "zipCode",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "priorityTypeofGambling",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * profileInfo is a non-null object field without arguments; its children come from
   * __profileInfo, and each of them is a leaf with no further selections.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "profileInfo",
      type = ProfileInfo.type.notNull()
    ).selections(
      selections = __profileInfo
    ).build()
  )
}
