/*
 * Converts the Insurance GraphQL fragment between JSON and Kotlin objects. Insurance's adapter
 * reads the top-level fields and hands conditions and refundRules to the Condition and RefundRules
 * adapters, which in turn use Amount and Strategy. Amount reads __typename and type first, then
 * rewinds the reader so that each matching inline-fragment adapter can parse the same object
 * again. Each fromJson loops on selectName against its own RESPONSE_NAMES and stops on any index
 * without a branch. Required fields are asserted with !! at construction, so a missing one throws
 * a NullPointerException. Each toJson writes fields in RESPONSE_NAMES order.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.betting.type.BetConditionType
import web.betting.type.RefundAmountRuleType
import web.betting.type.RefundStrategyRuleType
import web.betting.type.adapter.BetConditionType_ResponseAdapter
import web.betting.type.adapter.RefundAmountRuleType_ResponseAdapter
import web.betting.type.adapter.RefundStrategyRuleType_ResponseAdapter

object InsuranceImpl_ResponseAdapter {

  object Insurance : Adapter<web.betting.fragment.Insurance> {
    /**
     * The position in this list is the index that selectName returns, so 0 is "id" and 6 is
     * "usedAt". Reordering the list means reordering the when branches to match.
     */
    val RESPONSE_NAMES = listOf("id", "version", "currencyCode", "conditions", "refundRules", "expiresAt", "usedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Insurance {
      var id: kotlin.String? = null
      var version: kotlin.String? = null
      var currencyCode: kotlin.String? = null
      var conditions: List<web.betting.fragment.Insurance.Condition>? = null
      var refundRules: web.betting.fragment.Insurance.RefundRules? = null
      var expiresAt: kotlin.String? = null
      var usedAt: kotlin.String? = null

      // Fields can arrive in any JSON order because each is matched by name. The loop ends on the
      // first index that has no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the conditions array is read as an object by Condition. The list
          // itself is not wrapped in nullable.
          3 -> conditions = Condition.obj().list().fromJson(reader, customScalarAdapters)
          4 -> refundRules = RefundRules.obj().fromJson(reader, customScalarAdapters)
          5 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> usedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All seven fields are required. If any one is absent from the JSON, its variable stays null
      // and the !! throws here.
      return web.betting.fragment.Insurance(
        id = id!!,
        version = version!!,
        currencyCode = currencyCode!!,
        conditions = conditions!!,
        refundRules = refundRules!!,
        expiresAt = expiresAt!!,
        usedAt = usedAt!!
      )
    }

    /**
     * Only names and values are written here. The enclosing object must already be open on the
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Insurance) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("conditions")
      Condition.obj().list().toJson(writer, customScalarAdapters, value.conditions)
      writer.name("refundRules")
      RefundRules.obj().toJson(writer, customScalarAdapters, value.refundRules)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("usedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.usedAt)
    }
  }

  object Condition : Adapter<web.betting.fragment.Insurance.Condition> {
    /**
     * Condition carries only the enum "type", which is decoded by
     * BetConditionType_ResponseAdapter.
     */
    val RESPONSE_NAMES = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Insurance.Condition {
      var type: BetConditionType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BetConditionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.betting.fragment.Insurance.Condition(
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Insurance.Condition) {
      writer.name("type")
      BetConditionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * RefundRules has a required amount and an optional list of strategies.
   */
  object RefundRules : Adapter<web.betting.fragment.Insurance.RefundRules> {
    val RESPONSE_NAMES = listOf("amount", "strategies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Insurance.RefundRules {
      var amount: web.betting.fragment.Insurance.Amount? = null
      var strategies: List<web.betting.fragment.Insurance.Strategy>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which makes reader.rewind() possible inside
          // Amount. Without buffering, the fragment re-reads would fail.
          0 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
          // With nullable(), a JSON null becomes a null list instead of an error.
          1 -> strategies = Strategy.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only amount is asserted. strategies stays null when the field is null or absent.
      return web.betting.fragment.Insurance.RefundRules(
        amount = amount!!,
        strategies = strategies
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Insurance.RefundRules) {
      writer.name("amount")
      // The write uses obj(true) to mirror the buffered read.
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
      writer.name("strategies")
      Strategy.obj().list().nullable().toJson(writer, customScalarAdapters, value.strategies)
    }
  }

  object Amount : Adapter<web.betting.fragment.Insurance.Amount> {
    /**
     * The first pass reads only these two names. The fragment fields, such as "amount" or
     * "percent", are left for the rewound passes.
     */
    val RESPONSE_NAMES = listOf("__typename", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Insurance.Amount {
      var __typename: kotlin.String? = null
      var type: RefundAmountRuleType? = null
      var onRefundAmountAmountRule: web.betting.fragment.Insurance.OnRefundAmountAmountRule? = null
      var onRefundAmountPercentRule: web.betting.fragment.Insurance.OnRefundAmountPercentRule? = null

      while (true) {
        val selectSpecial = reader.selectName(RESPONSE_NAMES)
        when (selectSpecial) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = RefundAmountRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required because it alone decides which inline fragments apply.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching inline fragment re-reads the object from the start
      if (possibleTypes("RefundAmountAmountRule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object, so the reader goes back to its start.
        // Only then can OnRefundAmountAmountRule find "amount", which the first pass ignored.
        reader.rewind()
        onRefundAmountAmountRule = OnRefundAmountAmountRule.fromJson(reader, customScalarAdapters)
      }
      // This check is independent of the one above. For __typename "RefundAmountPercentRule", only
      // onRefundAmountPercentRule is filled. For a typename that matches neither, both fragments
      // stay null.
      if (possibleTypes("RefundAmountPercentRule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onRefundAmountPercentRule = OnRefundAmountPercentRule.fromJson(reader, customScalarAdapters)
      }

      // type comes from the first pass and is still required, whatever the fragment outcome.
      return web.betting.fragment.Insurance.Amount(
        __typename = __typename,
        type = type!!,
        onRefundAmountAmountRule = onRefundAmountAmountRule,
        onRefundAmountPercentRule = onRefundAmountPercentRule
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Insurance.Amount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      RefundAmountRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      // Fragment fields are written flat into the same JSON object, not under a nested key, and
      // only when that fragment is non-null.
      value.onRefundAmountAmountRule?.let { OnRefundAmountAmountRule.toJson(writer, customScalarAdapters, it) }
      value.onRefundAmountPercentRule?.let { OnRefundAmountPercentRule.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnRefundAmountAmountRule : Adapter<web.betting.fragment.Insurance.OnRefundAmountAmountRule> {
    /**
     * Both names are required for this fragment. amount is kept as a string, not as a number.
     */
    val RESPONSE_NAMES = listOf("amount", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Insurance.OnRefundAmountAmountRule {
      var amount: kotlin.String? = null
      var type: RefundAmountRuleType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = RefundAmountRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either field missing from the rewound object makes the matching !! throw.
      return web.betting.fragment.Insurance.OnRefundAmountAmountRule(
        amount = amount!!,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Insurance.OnRefundAmountAmountRule) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("type")
      RefundAmountRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object OnRefundAmountPercentRule : Adapter<web.betting.fragment.Insurance.OnRefundAmountPercentRule> {
    /**
     * Here selectName returns 0 for "maxAmount", 1 for "type" and 2 for "percent", and the when
     * branches follow that order.
     */
    val RESPONSE_NAMES = listOf("maxAmount", "type", "percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Insurance.OnRefundAmountPercentRule {
      var maxAmount: kotlin.String? = null
      var type: RefundAmountRuleType? = null
      var percent: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = RefundAmountRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> percent = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. percent and maxAmount stay strings exactly as they are
      // read.
      return web.betting.fragment.Insurance.OnRefundAmountPercentRule(
        maxAmount = maxAmount!!,
        type = type!!,
        percent = percent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Insurance.OnRefundAmountPercentRule) {
      writer.name("maxAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("type")
      RefundAmountRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("percent")
      StringAdapter.toJson(writer, customScalarAdapters, value.percent)
    }
  }

  object Strategy : Adapter<web.betting.fragment.Insurance.Strategy> {
    /**
     * Strategy holds a single enum "type", which is decoded by
     * RefundStrategyRuleType_ResponseAdapter.
     */
    val RESPONSE_NAMES = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Insurance.Strategy {
      var type: RefundStrategyRuleType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = RefundStrategyRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A strategy object without "type" throws here, and that failure aborts the whole strategies
      // list.
      return web.betting.fragment.Insurance.Strategy(
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Insurance.Strategy) {
      writer.name("type")
      RefundStrategyRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
