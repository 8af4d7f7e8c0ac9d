/*
 * Reads and writes the feature-flag query response: a data object whose ownFeatureFlags field is a
 * JSON array of objects, each with a string name and a boolean enabled. Data combines
 * OwnFeatureFlag with obj() and list(), so each array element is opened as an object and decoded
 * by OwnFeatureFlag in order, and the same chain writes the list back. Every field is required:
 * the list, and each flag's name and enabled, must be present and non-null.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.FeatureFlagsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "unused")
object FeatureFlagsQuery_ResponseAdapter {
    object Data: Adapter<FeatureFlagsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
                "ownFeatureFlags"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureFlagsQuery.Data {
            var ownFeatureFlags: List<FeatureFlagsQuery.OwnFeatureFlag>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() walks the JSON array and obj() opens each element as an object, so
                    // the result keeps the array's order; an empty array gives an empty list.
                    0 -> ownFeatureFlags =
                        OwnFeatureFlag.obj().list().fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! fails the parse if ownFeatureFlags is absent or null, so an empty array and a
            // missing field are not treated alike.
            return FeatureFlagsQuery.Data(
                    ownFeatureFlags = ownFeatureFlags!!
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeatureFlagsQuery.Data
        ) {
            writer.name("ownFeatureFlags")
            // The same obj().list() chain writes the array, so each flag is emitted as its own
            // object in list order.
            OwnFeatureFlag.obj().list().toJson(writer, customScalarAdapters, value.ownFeatureFlags)
        }
    }

    object OwnFeatureFlag: Adapter<FeatureFlagsQuery.OwnFeatureFlag> {
        /**
         * Index order matters: selectName returns 0 for name and 1 for enabled, which match the
         * when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "name",
                "enabled"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureFlagsQuery.OwnFeatureFlag {
            var name: String? = null
            var enabled: Boolean? = null
            loop@ while (true) {
                // Fields may arrive in any order; for example, {"enabled":true,"name":"x"} selects
                // 1 first and then 0, and both variables end up set.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each !! throws if its field is missing, so a flag object with only a name fails the
            // whole parse.
            return FeatureFlagsQuery.OwnFeatureFlag(
                    name = name!!,
                    enabled = enabled!!
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeatureFlagsQuery.OwnFeatureFlag
        ) {
            // name is written before enabled, though fromJson does not depend on that order.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }
    }
}
