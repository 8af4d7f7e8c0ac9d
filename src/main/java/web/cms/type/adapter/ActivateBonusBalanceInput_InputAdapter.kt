/*
 * Turns an ActivateBonusBalanceInput into variable JSON with three required fields: the balance
 * id, its group name and the active flag. Parsing is refused because the type is input-only.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ActivateBonusBalanceInput

object ActivateBonusBalanceInput_InputAdapter : Adapter<ActivateBonusBalanceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActivateBonusBalanceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivateBonusBalanceInput,
  ) {
    writer.name("bonusBalanceId")
    // IntAdapter writes the id as a JSON number, not a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.bonusBalanceId)
    writer.name("bonusBalanceGroupName")
    StringAdapter.toJson(writer, customScalarAdapters, value.bonusBalanceGroupName)
    writer.name("active")
    // The flag is always written, as JSON true or false, so deactivating sends an explicit false
    // rather than leaving the key out.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
  }
}
