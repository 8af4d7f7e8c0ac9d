/*
 * Sends a CreateFirebaseTokenInput to the server and reads back a single Boolean. The variables
 * adapter writes the one constructor value as the firebaseToken variable, and the document passes
 * it as the input argument. adapter() decodes the reply into Data.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.CreateFirebaseTokenMutation_ResponseAdapter
import web.auth.adapter.CreateFirebaseTokenMutation_VariablesAdapter
import web.auth.selections.CreateFirebaseTokenMutationSelections
import web.auth.type.CreateFirebaseTokenInput

/**
 * Equality follows the input object, so two instances are equal only when their
 * CreateFirebaseTokenInput values are equal.
 */
data class CreateFirebaseTokenMutation(
  val firebaseToken: CreateFirebaseTokenInput,
) : Mutation<CreateFirebaseTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateFirebaseTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateFirebaseTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(CreateFirebaseTokenMutationSelections.__root)
  .build()

  /**
   * createFirebaseToken is non-null, so the reply carries only true or false.
   */
  data class Data(
    val createFirebaseToken: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ec60645f00f4077fc571e5ada1b55b039267df22b1da61fc0cab18bc56895905"

    const val OPERATION_NAME: String = "createFirebaseToken"

    val OPERATION_DOCUMENT: String
      get() = "mutation createFirebaseToken(${'$'}firebaseToken: CreateFirebaseTokenInput!) { createFirebaseToken(input: ${'$'}firebaseToken) }"
  }
}
