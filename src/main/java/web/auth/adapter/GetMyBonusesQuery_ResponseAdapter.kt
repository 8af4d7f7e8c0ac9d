/*
 * Converts the JSON response of the GetMyBonusesQuery operation into the query's Kotlin model
 * classes and writes those models back to JSON, using one nested adapter object per response
 * shape. Parsing starts at Data, which reads the playerBalances array through PlayerBalance, which
 * in turn delegates its groups to Group and its features to Feature. Feature reads each feature
 * object in several passes: first __typename and type, then, after rewinding, the fields of
 * whichever inline fragment matches the type name. Every fromJson relies on the index order of its
 * RESPONSE_NAMES list, and required fields are asserted non-null after the read loop. Each toJson
 * emits the same field names in a fixed order, so output written here can be read back by the
 * matching fromJson.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.GetMyBonusesQuery
import web.auth.type.BalanceType
import web.auth.type.BonusBalanceFeatureType
import web.auth.type.adapter.BalanceType_ResponseAdapter
import web.auth.type.adapter.BonusBalanceFeatureType_ResponseAdapter

/**
 * Holds no state of its own; each nested object is a stateless singleton, so one instance can
 * serve concurrent reads and writes as long as each call has its own reader or writer.
 */
object GetMyBonusesQuery_ResponseAdapter {
  /**
   * Entry adapter for the root of the response; the object it reads holds only the playerBalances
   * field.
   */
  object Data : Adapter<GetMyBonusesQuery.Data> {
    /**
     * Called with the reader already inside the root object; it loops over the names and builds
     * Data once the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.Data {
      var playerBalances: List<GetMyBonusesQuery.PlayerBalance>? = null
      // selectName gives the position of the current name within RESPONSE_NAMES; any result other
      // than a listed index, including the end of the object, leaves the loop through the else
      // branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes PlayerBalance read a whole JSON object per element, and list() applies
          // that to every entry of the array, so an empty array yields an empty list.
          0 -> playerBalances = PlayerBalance.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The field is required, so a response without playerBalances fails here with a
      // NullPointerException rather than producing a Data with a missing list.
      return GetMyBonusesQuery.Data(
        playerBalances = playerBalances!!
      )
    }

    /**
     * Writes only the field name and value; opening and closing of the surrounding object is left
     * to whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.Data) {
      writer.name("playerBalances")
      // Uses the same obj().list() chain as fromJson so that written output has the shape the
      // reader expects.
      PlayerBalance.obj().list().toJson(writer, customScalarAdapters, value.playerBalances)
    }

    /**
     * The position of each name is the number matched in the when branches of fromJson, so
     * reordering this list without renumbering those branches would route values into the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("playerBalances")
  }

  /**
   * Adapter for one entry of the playerBalances array.
   */
  object PlayerBalance : Adapter<GetMyBonusesQuery.PlayerBalance> {
    /**
     * Collects nine fields into local variables in whatever order they appear in the JSON, then
     * checks the required ones at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.PlayerBalance {
      var __typename: String? = null
      var id: Int? = null
      var balance: Double? = null
      var typeId: BalanceType? = null
      var expiredAt: String? = null
      var rechargedRefundSum: Double? = null
      var refundSum: Double? = null
      var groups: List<GetMyBonusesQuery.Group>? = null
      var features: List<GetMyBonusesQuery.Feature>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> balance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> typeId = BalanceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so expiredAt stays null both when the field
          // is absent and when it is explicitly null.
          4 -> expiredAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same nullable handling as expiredAt; unlike refundSum, rechargedRefundSum may be
          // missing.
          5 -> rechargedRefundSum = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> refundSum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside list(), so the whole groups array may be null, but each
          // element inside it must be a full Group object.
          7 -> groups = Group.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each feature object so that Feature.fromJson can call rewind and
          // read the same object again for its inline fragments; without the buffering the rewind
          // would have nothing to return to.
          8 -> features = Feature.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename, id, balance, typeId and refundSum are required and throw if absent; the other
      // four are passed through as read, possibly null. For example,
      // {"__typename":"X","id":1,"balance":2.5,"typeId":...,"refundSum":0.0} gives a PlayerBalance
      // with expiredAt, rechargedRefundSum, groups and features all null.
      return GetMyBonusesQuery.PlayerBalance(
        __typename = __typename!!,
        id = id!!,
        balance = balance!!,
        typeId = typeId!!,
        expiredAt = expiredAt,
        rechargedRefundSum = rechargedRefundSum,
        refundSum = refundSum!!,
        groups = groups,
        features = features
      )
    }

    /**
     * Always writes all nine names, including the nullable ones, which are written as JSON null
     * when their value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.PlayerBalance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("balance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)

      writer.name("typeId")
      // Enum values go through the BalanceType adapter so that they are written in the form that
      // BalanceType_ResponseAdapter.fromJson reads back.
      BalanceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeId)

      writer.name("expiredAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiredAt)

      writer.name("rechargedRefundSum")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rechargedRefundSum)

      writer.name("refundSum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.refundSum)

      writer.name("groups")
      Group.obj().list().nullable().toJson(writer, customScalarAdapters, value.groups)

      writer.name("features")
      // Must keep obj(true) to match fromJson, so the same adapter chain serves both directions.
      Feature.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.features)
    }

    /**
     * Indices 0 through 8 here line up with the nine when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "balance", "typeId", "expiredAt", "rechargedRefundSum", "refundSum", "groups", "features")
  }

  /**
   * Adapter for one element of a balance's groups array; all three of its fields are required.
   */
  object Group : Adapter<GetMyBonusesQuery.Group> {
    /**
     * For {"__typename":"X","balanceGroupID":3,"isActive":true}, selectName returns 0, 1 and 2 in
     * turn, and then a non-index result ends the loop, giving Group("X", 3, true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.Group {
      var __typename: String? = null
      var balanceGroupID: Int? = null
      var isActive: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> balanceGroupID = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetMyBonusesQuery.Group(
        __typename = __typename!!,
        balanceGroupID = balanceGroupID!!,
        isActive = isActive!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.Group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("balanceGroupID")
      IntAdapter.toJson(writer, customScalarAdapters, value.balanceGroupID)

      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "balanceGroupID", "isActive")
  }

  /**
   * Adapter for one feature entry, whose extra fields depend on its concrete GraphQL type.
   */
  object Feature : Adapter<GetMyBonusesQuery.Feature> {
    /**
     * Relies on a buffered reader from Feature.obj(true): the first pass reads only __typename and
     * type, and each matching fragment check then rewinds to the start of the object and reads
     * that fragment's fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.Feature {
      var __typename: String? = null
      var type: BonusBalanceFeatureType? = null
      // Begin inline fragments
      var onBonusBalancePayoutImmuneFeature: GetMyBonusesQuery.OnBonusBalancePayoutImmuneFeature? = null
      var onBonusBalanceOnlyWageringFeature: GetMyBonusesQuery.OnBonusBalanceOnlyWageringFeature? = null
      var onBonusBalanceBetAmountFeature: GetMyBonusesQuery.OnBonusBalanceBetAmountFeature? = null
      var onBonusWageringStrategyFeature: GetMyBonusesQuery.OnBonusWageringStrategyFeature? = null
      var onBonusBalanceWageringCoefficientFeature: GetMyBonusesQuery.OnBonusBalanceWageringCoefficientFeature? = null
      var onBonusBalanceWageringAmountFeature: GetMyBonusesQuery.OnBonusBalanceWageringAmountFeature? = null
      var onBonusBalancePartialTransferFeature: GetMyBonusesQuery.OnBonusBalancePartialTransferFeature? = null
      var onBonusBalanceMaxTransferFeature: GetMyBonusesQuery.OnBonusBalanceMaxTransferFeature? = null
      // Only __typename and type are looked for in this pass; the fields of the fragments are read
      // in the later passes after a rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment checks below match on the concrete type name, so a missing "__typename" fails
      // here with a clear message instead of as a null passed into evaluate.
      check(__typename != null) { "__typename was not found" }
      // Begin inline fragments
      if (possibleTypes("BonusBalancePayoutImmuneFeature").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already moved past every name, so rewind returns to the start of the
        // object and lets the fragment adapter read from its first field.
        reader.rewind()
        onBonusBalancePayoutImmuneFeature = OnBonusBalancePayoutImmuneFeature.fromJson(reader, customScalarAdapters)
      }
      // Each check is independent rather than an else-if chain, and each one names a different
      // single type, so a given __typename selects at most one of these fragments.
      if (possibleTypes("BonusBalanceOnlyWageringFeature").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusBalanceOnlyWageringFeature = OnBonusBalanceOnlyWageringFeature.fromJson(reader, customScalarAdapters)
      }
      // For example, with __typename "BonusBalanceBetAmountFeature" only this check passes, min
      // and max are read after the rewind, and the other seven fragment fields stay null.
      if (possibleTypes("BonusBalanceBetAmountFeature").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusBalanceBetAmountFeature = OnBonusBalanceBetAmountFeature.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BonusWageringStrategyFeature").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusWageringStrategyFeature = OnBonusWageringStrategyFeature.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BonusBalanceWageringCoefficientFeature").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusBalanceWageringCoefficientFeature = OnBonusBalanceWageringCoefficientFeature.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BonusBalanceWageringAmountFeature").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusBalanceWageringAmountFeature = OnBonusBalanceWageringAmountFeature.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BonusBalancePartialTransferFeature").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusBalancePartialTransferFeature = OnBonusBalancePartialTransferFeature.fromJson(reader, customScalarAdapters)
      }
      // A __typename matching none of the eight names leaves every fragment field null, and the
      // Feature then carries only __typename and type.
      if (possibleTypes("BonusBalanceMaxTransferFeature").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusBalanceMaxTransferFeature = OnBonusBalanceMaxTransferFeature.fromJson(reader, customScalarAdapters)
      }
      // End inline fragments
      return GetMyBonusesQuery.Feature(
        __typename = __typename,
        type = type!!,
        onBonusBalancePayoutImmuneFeature = onBonusBalancePayoutImmuneFeature,
        onBonusBalanceOnlyWageringFeature = onBonusBalanceOnlyWageringFeature,
        onBonusBalanceBetAmountFeature = onBonusBalanceBetAmountFeature,
        onBonusWageringStrategyFeature = onBonusWageringStrategyFeature,
        onBonusBalanceWageringCoefficientFeature = onBonusBalanceWageringCoefficientFeature,
        onBonusBalanceWageringAmountFeature = onBonusBalanceWageringAmountFeature,
        onBonusBalancePartialTransferFeature = onBonusBalancePartialTransferFeature,
        onBonusBalanceMaxTransferFeature = onBonusBalanceMaxTransferFeature
      )
    }

    /**
     * Writes __typename and type, then the fields of whichever fragment is set, all into the same
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.Feature) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      // Fragment adapters write their field names directly, with no surrounding name or nested
      // object, so their fields end up beside __typename and type, as they appeared when read.
      if (value.onBonusBalancePayoutImmuneFeature != null) {
        OnBonusBalancePayoutImmuneFeature.toJson(writer, customScalarAdapters, value.onBonusBalancePayoutImmuneFeature)
      }
      if (value.onBonusBalanceOnlyWageringFeature != null) {
        OnBonusBalanceOnlyWageringFeature.toJson(writer, customScalarAdapters, value.onBonusBalanceOnlyWageringFeature)
      }
      if (value.onBonusBalanceBetAmountFeature != null) {
        OnBonusBalanceBetAmountFeature.toJson(writer, customScalarAdapters, value.onBonusBalanceBetAmountFeature)
      }
      if (value.onBonusWageringStrategyFeature != null) {
        OnBonusWageringStrategyFeature.toJson(writer, customScalarAdapters, value.onBonusWageringStrategyFeature)
      }
      if (value.onBonusBalanceWageringCoefficientFeature != null) {
        OnBonusBalanceWageringCoefficientFeature.toJson(writer, customScalarAdapters, value.onBonusBalanceWageringCoefficientFeature)
      }
      if (value.onBonusBalanceWageringAmountFeature != null) {
        OnBonusBalanceWageringAmountFeature.toJson(writer, customScalarAdapters, value.onBonusBalanceWageringAmountFeature)
      }
      if (value.onBonusBalancePartialTransferFeature != null) {
        OnBonusBalancePartialTransferFeature.toJson(writer, customScalarAdapters, value.onBonusBalancePartialTransferFeature)
      }
      if (value.onBonusBalanceMaxTransferFeature != null) {
        OnBonusBalanceMaxTransferFeature.toJson(writer, customScalarAdapters, value.onBonusBalanceMaxTransferFeature)
      }
    }

    /**
     * Only these two names are matched in the first pass of fromJson; fragment field names are
     * listed in the fragment adapters' own RESPONSE_NAMES.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type")
  }

  /**
   * Fragment adapter whose only field is type; it reads the same type value as the outer Feature,
   * again after the rewind.
   */
  object OnBonusBalancePayoutImmuneFeature : Adapter<GetMyBonusesQuery.OnBonusBalancePayoutImmuneFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.OnBonusBalancePayoutImmuneFeature {
      var type: BonusBalanceFeatureType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not wrapped with obj(), because Feature.fromJson calls it while the reader is already
          // inside the feature object.
          0 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws if type is missing, even though the outer Feature has already required the same
      // field.
      return GetMyBonusesQuery.OnBonusBalancePayoutImmuneFeature(
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.OnBonusBalancePayoutImmuneFeature) {
      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("type")
  }

  /**
   * Same shape as the payout-immune fragment: one required type field, read from the rewound
   * object.
   */
  object OnBonusBalanceOnlyWageringFeature : Adapter<GetMyBonusesQuery.OnBonusBalanceOnlyWageringFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.OnBonusBalanceOnlyWageringFeature {
      var type: BonusBalanceFeatureType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing type makes this throw, which aborts the whole feature read.
      return GetMyBonusesQuery.OnBonusBalanceOnlyWageringFeature(
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.OnBonusBalanceOnlyWageringFeature) {
      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("type")
  }

  /**
   * Both bounds are kept as nullable strings, so either one may be absent or null without failing
   * the read.
   */
  object OnBonusBalanceBetAmountFeature : Adapter<GetMyBonusesQuery.OnBonusBalanceBetAmountFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.OnBonusBalanceBetAmountFeature {
      var min: String? = null
      var max: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No required fields here, so this fragment is always built once its type check has matched.
      return GetMyBonusesQuery.OnBonusBalanceBetAmountFeature(
        min = min,
        max = max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.OnBonusBalanceBetAmountFeature) {
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }

  /**
   * Fragment with a single required strategy string.
   */
  object OnBonusWageringStrategyFeature : Adapter<GetMyBonusesQuery.OnBonusWageringStrategyFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.OnBonusWageringStrategyFeature {
      var strategy: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> strategy = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent strategy throws here even though the type check has already passed.
      return GetMyBonusesQuery.OnBonusWageringStrategyFeature(
        strategy = strategy!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.OnBonusWageringStrategyFeature) {
      writer.name("strategy")
      StringAdapter.toJson(writer, customScalarAdapters, value.strategy)
    }

    val RESPONSE_NAMES: List<String> = listOf("strategy")
  }

  /**
   * Same min and max handling as the bet-amount fragment: both optional strings.
   */
  object OnBonusBalanceWageringCoefficientFeature : Adapter<GetMyBonusesQuery.OnBonusBalanceWageringCoefficientFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.OnBonusBalanceWageringCoefficientFeature {
      var min: String? = null
      var max: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Either bound may be null; an object containing neither still yields a value with both
      // fields null.
      return GetMyBonusesQuery.OnBonusBalanceWageringCoefficientFeature(
        min = min,
        max = max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.OnBonusBalanceWageringCoefficientFeature) {
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }

  /**
   * Optional min and max strings, read and written the same way as in the other two range
   * fragments.
   */
  object OnBonusBalanceWageringAmountFeature : Adapter<GetMyBonusesQuery.OnBonusBalanceWageringAmountFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.OnBonusBalanceWageringAmountFeature {
      var min: String? = null
      var max: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built even when both bounds are missing, so callers must handle null for each.
      return GetMyBonusesQuery.OnBonusBalanceWageringAmountFeature(
        min = min,
        max = max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.OnBonusBalanceWageringAmountFeature) {
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }

  /**
   * Fragment holding a required list of percentage steps kept as strings.
   */
  object OnBonusBalancePartialTransferFeature : Adapter<GetMyBonusesQuery.OnBonusBalancePartialTransferFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.OnBonusBalancePartialTransferFeature {
      var stepsInPercent: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() requires every element to be a non-null string; an empty array is
          // accepted and gives an empty list.
          0 -> stepsInPercent = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing stepsInPercent throws, whereas an empty array still succeeds.
      return GetMyBonusesQuery.OnBonusBalancePartialTransferFeature(
        stepsInPercent = stepsInPercent!!
      )
    }

    /**
     * Uses the same list adapter as fromJson so that the written array can be read back unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.OnBonusBalancePartialTransferFeature) {
      writer.name("stepsInPercent")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.stepsInPercent)
    }

    val RESPONSE_NAMES: List<String> = listOf("stepsInPercent")
  }

  /**
   * Fragment with one required amount, kept as a string.
   */
  object OnBonusBalanceMaxTransferFeature : Adapter<GetMyBonusesQuery.OnBonusBalanceMaxTransferFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBonusesQuery.OnBonusBalanceMaxTransferFeature {
      var amount: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws if amount was not present in the rewound object.
      return GetMyBonusesQuery.OnBonusBalanceMaxTransferFeature(
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBonusesQuery.OnBonusBalanceMaxTransferFeature) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    /**
     * A single name, so index 0 in fromJson is the only value that reads a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount")
  }
}
