/*
 * Converts the user-limits query response between JSON and GetUserLimitsQuery's nested data
 * classes. Data reads the playerLimits array through PlayerLimit, which passes its interval object
 * to Interval and its money array to Money, so parsing descends the tree depth-first. Each
 * fromJson stores fields in local nullables in whatever order the keys arrive, then builds the
 * result. Each toJson writes every field by name, in list order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.GetUserLimitsQuery

object GetUserLimitsQuery_ResponseAdapter {

    object Data: Adapter<GetUserLimitsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserLimitsQuery.Data {
            var _playerLimits: List<GetUserLimitsQuery.PlayerLimit>? = null
            while(true) {
                // selectName matches the next key against RESPONSE_NAMES and returns its position,
                // so the when branches must stay in the same order as that list; any other result
                // ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) { 
                    // obj().list() reads a JSON array whose every element is a non-null object
                    // parsed by PlayerLimit.fromJson.
                    0 -> _playerLimits = PlayerLimit.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // playerLimits is required. If the key never appeared, the local is still null and !!
            // throws NullPointerException instead of returning a partial Data.
            return GetUserLimitsQuery.Data(
            playerLimits =  _playerLimits!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserLimitsQuery.Data) {
            writer.name("playerLimits")
            PlayerLimit.obj().list().toJson(writer, customScalarAdapters, value.playerLimits)
        }

        /**
         * Position in this list is the index selectName returns; for example, "playerLimits" gives
         * 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("playerLimits")
    }

    object PlayerLimit: Adapter<GetUserLimitsQuery.PlayerLimit> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserLimitsQuery.PlayerLimit {
            var _type: String? = null
            var _period: String? = null
            // createdAt and finishAt use the generic Any adapters, so each comes back as whatever
            // plain Kotlin value the reader produces for that JSON, such as a String or a Map.
            var _createdAt: Any? = null
            var _finishAt: Any? = null
            var _interval: GetUserLimitsQuery.Interval? = null
            var _money: List<GetUserLimitsQuery.Money>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) { 
                    0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _period = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _finishAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() around obj() lets interval be JSON null, which yields a null
                    // Kotlin value instead of an Interval.
                    4 -> _interval = Interval.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Wrapper order matters: list().nullable() makes the whole money array
                    // optional, while each element inside it must still be a non-null object.
                    5 -> _money = Money.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only type and createdAt are forced with !!. A PlayerLimit missing either key fails
            // with NullPointerException, while missing optional keys simply stay null.
            return GetUserLimitsQuery.PlayerLimit(
            type =  _type!!,
            period = _period,
            createdAt =  _createdAt!!,
            finishAt = _finishAt,
            interval = _interval,
            money = _money
            )
        }

        /**
         * Every field is written, including null ones, which the nullable adapters emit as JSON
         * null, so the output carries all six keys in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserLimitsQuery.PlayerLimit) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("period")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.period)

            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("finishAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.finishAt)

            writer.name("interval")
            Interval.obj().nullable().toJson(writer, customScalarAdapters, value.interval)

            writer.name("money")
            Money.obj().list().nullable().toJson(writer, customScalarAdapters, value.money)
        }

        /**
         * Indices 0 to 5 must match the when branches above; for example, the key "finishAt" maps
         * to 3 and is read by NullableAnyAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("type", "period", "createdAt", "finishAt", "interval", "money")
    }

    object Interval: Adapter<GetUserLimitsQuery.Interval> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserLimitsQuery.Interval {
            var _days: Int? = null
            var _d: Int? = null
            var _m: Int? = null
            var _h: Int? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) { 
                    0 -> _days = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _d = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _m = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _h = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If any of d, m or h is absent, !! throws; a missing days key just leaves days null.
            return GetUserLimitsQuery.Interval(
            days = _days,
            d =  _d!!,
            m = _m!!,
            h = _h!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserLimitsQuery.Interval) {
            writer.name("days")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.days)

            writer.name("d")
            IntAdapter.toJson(writer, customScalarAdapters, value.d)

            writer.name("m")
            IntAdapter.toJson(writer, customScalarAdapters, value.m)

            writer.name("h")
            IntAdapter.toJson(writer, customScalarAdapters, value.h)
        }

        val RESPONSE_NAMES: List<String> = listOf("days", "d", "m", "h")
    }

    object Money: Adapter<GetUserLimitsQuery.Money> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserLimitsQuery.Money {
            var _value: String? = null
            var _field: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) { 
                    0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _field = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUserLimitsQuery.Money(
            value =  _value!!,
            field =  _field!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserLimitsQuery.Money) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("field")
            StringAdapter.toJson(writer, customScalarAdapters, value.field)
        }

        val RESPONSE_NAMES: List<String> = listOf("value", "field")
    }
}
