/*
 * Converts the JSON of a GetBalanceQuery response into the GetBalanceQuery model classes and
 * writes those classes back out as JSON. Data reads a list of PlayerBalance objects and one
 * Profile. Each PlayerBalance carries optional Group and Feature lists, and each Profile carries
 * an optional Address. Every fromJson loops over selectName, keeps each matched value in a local
 * variable and builds the model only after the loop ends, so keys may arrive in any order. Feature
 * reads __typename first, then rewinds and hands the same object to whichever of seven fragment
 * adapters matches that type. Every toJson writes its keys in one fixed order.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.auth.GetBalanceQuery
import web.auth.type.BalanceType
import web.auth.type.BonusBalanceFeatureType
import web.auth.type.adapter.BalanceType_ResponseAdapter
import web.auth.type.adapter.BonusBalanceFeatureType_ResponseAdapter

/**
 * The suppressed warnings match patterns used throughout the adapters below, such as the local
 * __typename and fully qualified model type names.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveRedundantQualifierName", "RedundantExplicitType", "RedundantVisibilityModifier")
/**
 * The nested adapters are singletons whose only properties are constant name lists, so one
 * instance can serve any number of reads and writes.
 */
object GetBalanceQuery_ResponseAdapter {
  /**
   * Top-level adapter: it reads the response's data object, whose opening and closing braces are
   * handled by whatever wraps this adapter.
   */
  object Data : Adapter<GetBalanceQuery.Data> {
    /**
     * The position of each name is the number matched in the when branches below, so reordering
     * this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("playerBalances", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBalanceQuery.Data {
      // Both locals start as null so that a key missing from the JSON can be detected after the
      // loop.
      var playerBalances: List<GetBalanceQuery.PlayerBalance>? = null
      var profile: GetBalanceQuery.Profile? = null

      // The loop runs until selectName reports no further listed key in the current object, and
      // the else branch breaks out.
      while(true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES; any other result
        // falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps PlayerBalance with the object's begin and end handling, and list() reads a
          // JSON array of such objects.
          0 -> playerBalances = PlayerBalance.obj().list().fromJson(reader, customScalarAdapters)
          1 -> profile = Profile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so the !! throws a NullPointerException if either key was absent
      // from the object.
      return GetBalanceQuery.Data(
        playerBalances = playerBalances!!,
        profile = profile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.Data
    ) {
      // Only keys and values are written here; the caller's obj() wrapper must already have opened
      // the enclosing object.
      writer.name("playerBalances")
      // The same obj().list() chain used for reading writes the array and each element's braces.
      PlayerBalance.obj().list().toJson(writer, customScalarAdapters, value.playerBalances)

      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Reads one balance entry; id, currencyCode, balance, typeId, refundBets and refundSum are
   * required, and the other nine fields may be null.
   */
  object PlayerBalance : Adapter<GetBalanceQuery.PlayerBalance> {
    /**
     * There are 15 names, so the when branches below run from 0 to 14 in this same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "currencyCode", "balance", "typeId",
        "expiredAt", "updatedAt", "isDeleted", "maxTransfer", "rechargedBalance",
        "rechargedRefundSum", "refundBets", "refundSum", "transferred", "groups", "features")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.PlayerBalance {
      // Each field has a nullable local, whatever its final type, so that an absent key can be
      // told apart from a present one.
      var id: Int? = null
      var currencyCode: String? = null
      var balance: Double? = null
      var typeId: BalanceType? = null
      var expiredAt: String? = null
      var updatedAt: String? = null
      var isDeleted: Boolean? = null
      var maxTransfer: Int? = null
      var rechargedBalance: Double? = null
      var rechargedRefundSum: Double? = null
      var refundBets: Double? = null
      var refundSum: Double? = null
      var transferred: Int? = null
      var groups: List<GetBalanceQuery.Group>? = null
      var features: List<GetBalanceQuery.Feature>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use the non-null adapters; a JSON null for one of these cannot be
          // turned into a value and fails the read.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> balance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // typeId is decoded by the shared BalanceType adapter rather than read as a plain
          // string.
          3 -> typeId = BalanceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The Nullable adapters turn a JSON null into a Kotlin null, so expiredAt and updatedAt
          // stay null whether the key is null or missing.
          4 -> expiredAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> maxTransfer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> rechargedBalance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> rechargedRefundSum = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // refundBets and refundSum sit among nullable fields but are read with the non-null
          // DoubleAdapter and forced with !! below.
          10 -> refundBets = DoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> refundSum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> transferred = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // groups may be JSON null, which yields null; when present, it is an array whose
          // elements are all non-null Group objects.
          13 -> groups = Group.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Feature is wrapped by obj(true), which buffers each element so that the rewind calls
          // inside Feature.fromJson can read the same object again.
          14 -> features = Feature.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The six fields forced with !! throw if their key never appeared; every other field passes
      // through as null in that case.
      return GetBalanceQuery.PlayerBalance(
        id = id!!,
        currencyCode = currencyCode!!,
        balance = balance!!,
        typeId = typeId!!,
        expiredAt = expiredAt,
        updatedAt = updatedAt,
        isDeleted = isDeleted,
        maxTransfer = maxTransfer,
        rechargedBalance = rechargedBalance,
        rechargedRefundSum = rechargedRefundSum,
        refundBets = refundBets!!,
        refundSum = refundSum!!,
        transferred = transferred,
        groups = groups,
        features = features
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.PlayerBalance
    ) {
      // All 15 keys are always written, in the order of RESPONSE_NAMES, and null values go out as
      // explicit JSON nulls through the nullable adapters.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)

      writer.name("balance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)

      writer.name("typeId")
      BalanceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeId)

      writer.name("expiredAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiredAt)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)

      writer.name("maxTransfer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxTransfer)

      writer.name("rechargedBalance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rechargedBalance)

      writer.name("rechargedRefundSum")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rechargedRefundSum)

      writer.name("refundBets")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.refundBets)

      writer.name("refundSum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.refundSum)

      writer.name("transferred")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.transferred)

      writer.name("groups")
      // The nullable list writes null for a missing groups list, and otherwise writes an array of
      // Group objects.
      Group.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.groups)

      writer.name("features")
      // The buffered obj(true) wrapper is repeated on the write side so that it mirrors the chain
      // used when reading.
      Feature.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.features)
    }
  }

  /**
   * Reads one group entry, in which all three fields are required.
   */
  object Group : Adapter<GetBalanceQuery.Group> {
    val RESPONSE_NAMES: List<String> = listOf("balanceGroupID", "isActive", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.Group {
      var balanceGroupID: Int? = null
      var isActive: Boolean? = null
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> balanceGroupID = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A group missing balanceGroupID, isActive or name throws a NullPointerException here.
      return GetBalanceQuery.Group(
        balanceGroupID = balanceGroupID!!,
        isActive = isActive!!,
        name = name!!
      )
    }

    /**
     * Writes the three group keys in the same order they are listed in RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.Group
    ) {
      writer.name("balanceGroupID")
      IntAdapter.toJson(writer, customScalarAdapters, value.balanceGroupID)

      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a polymorphic feature: __typename decides which of the seven fragment models are filled,
   * and the fragments whose type does not match stay null.
   */
  object Feature : Adapter<GetBalanceQuery.Feature> {
    /**
     * Only __typename is selected by name here; the remaining keys are left for the fragment
     * adapters to read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.Feature {
      // One slot per type condition; each is set only when its possibleTypes check passes for the
      // __typename that was read.
      var onBonusBalanceBetAmountFeature: GetBalanceQuery.OnBonusBalanceBetAmountFeature? = null
      var onBonusBalanceMaxTransferFeature: GetBalanceQuery.OnBonusBalanceMaxTransferFeature? = null
      var onBonusBalanceOnlyWageringFeature: GetBalanceQuery.OnBonusBalanceOnlyWageringFeature? =
          null
      var onBonusBalancePartialTransferFeature: GetBalanceQuery.OnBonusBalancePartialTransferFeature?
          = null
      var onBonusBalancePayoutImmuneFeature: GetBalanceQuery.OnBonusBalancePayoutImmuneFeature? =
          null
      var onBonusBalanceWageringAmountFeature: GetBalanceQuery.OnBonusBalanceWageringAmountFeature?
          = null
      var onBonusBalanceWageringCoefficientFeature:
          GetBalanceQuery.OnBonusBalanceWageringCoefficientFeature? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop keeps reading until __typename is found, then comes back once more and
          // reaches else when no listed key remains.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // The else branch is the only way out of the loop, so reaching it without __typename
            // means the object has no __typename key, and this throws instead.
            if (__typename == null) {
              throw IllegalStateException("__typename was not found")
            }
            // onBonusBalanceBetAmountFeature
            if (possibleTypes("BonusBalanceBetAmountFeature").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename,
                    customScalarAdapters.adapterContext, null)) {
              // rewind moves the buffered reader back to the start of the object so the fragment
              // adapter sees every key, including those already passed over. For example, with
              // __typename "BonusBalanceBetAmountFeature" only this check passes, type, min and
              // max are read, and the other six slots remain null.
              reader.rewind()
                onBonusBalanceBetAmountFeature =
                    OnBonusBalanceBetAmountFeature.fromJson(reader, customScalarAdapters)
            }
            // onBonusBalanceMaxTransferFeature
            if (possibleTypes("BonusBalanceMaxTransferFeature").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename,
                    customScalarAdapters.adapterContext, null)) {
              reader.rewind()
                // For __typename "BonusBalanceMaxTransferFeature", this branch reads amount and
                // type from the rewound object.
                onBonusBalanceMaxTransferFeature =
                    OnBonusBalanceMaxTransferFeature.fromJson(reader, customScalarAdapters)
            }
            // onBonusBalanceOnlyWageringFeature
            if (possibleTypes("BonusBalanceOnlyWageringFeature").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename,
                    customScalarAdapters.adapterContext, null)) {
              reader.rewind()
                // This fragment reads only type, so an object of this type carries nothing beyond
                // its __typename and type.
                onBonusBalanceOnlyWageringFeature =
                    OnBonusBalanceOnlyWageringFeature.fromJson(reader, customScalarAdapters)
            }
            // onBonusBalancePartialTransferFeature
            if (possibleTypes("BonusBalancePartialTransferFeature").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename,
                    customScalarAdapters.adapterContext, null)) {
              reader.rewind()
                // The rewind before this line is what lets stepsInPercent be read even though the
                // earlier pass skipped over it.
                onBonusBalancePartialTransferFeature =
                    OnBonusBalancePartialTransferFeature.fromJson(reader, customScalarAdapters)
            }
            // onBonusBalancePayoutImmuneFeature
            if (possibleTypes("BonusBalancePayoutImmuneFeature").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename,
                    customScalarAdapters.adapterContext, null)) {
              reader.rewind()
                // As with the other fragments, this assignment happens only if the type check
                // above passes for the current __typename.
                onBonusBalancePayoutImmuneFeature =
                    OnBonusBalancePayoutImmuneFeature.fromJson(reader, customScalarAdapters)
            }
            // onBonusBalanceWageringAmountFeature
            if (possibleTypes("BonusBalanceWageringAmountFeature").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename,
                    customScalarAdapters.adapterContext, null)) {
              reader.rewind()
                // This fragment shares its type, min and max layout with BetAmount and
                // WageringCoefficient, but it is filled only for its own __typename.
                onBonusBalanceWageringAmountFeature =
                    OnBonusBalanceWageringAmountFeature.fromJson(reader, customScalarAdapters)
            }
            // onBonusBalanceWageringCoefficientFeature
            if (possibleTypes("BonusBalanceWageringCoefficientFeature").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename,
                    customScalarAdapters.adapterContext, null)) {
              reader.rewind()
                // This is the last of the seven checks, and each one that passes rewinds before it
                // reads, so no check depends on where the previous one left the reader.
                onBonusBalanceWageringCoefficientFeature =
                    OnBonusBalanceWageringCoefficientFeature.fromJson(reader, customScalarAdapters)
            }
            // The break follows the type checks whether or not any of them passed, so an unknown
            // __typename yields a Feature with all seven slots null.
            break
          }
        }
      }
      // __typename cannot be null at this point, because the else branch throws before the break
      // whenever it is null.
      return GetBalanceQuery.Feature(
        __typename = __typename!!,
        onBonusBalanceBetAmountFeature = onBonusBalanceBetAmountFeature,
        onBonusBalanceMaxTransferFeature = onBonusBalanceMaxTransferFeature,
        onBonusBalanceOnlyWageringFeature = onBonusBalanceOnlyWageringFeature,
        onBonusBalancePartialTransferFeature = onBonusBalancePartialTransferFeature,
        onBonusBalancePayoutImmuneFeature = onBonusBalancePayoutImmuneFeature,
        onBonusBalanceWageringAmountFeature = onBonusBalanceWageringAmountFeature,
        onBonusBalanceWageringCoefficientFeature = onBonusBalanceWageringCoefficientFeature
      )
    }

    /**
     * Writes __typename and then the fields of every non-null fragment into the same object, which
     * gives one flat JSON object. For example, a max-transfer feature produces __typename, amount
     * and type side by side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.Feature
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment adapters write only keys and values, not braces, so their output lands directly
      // inside the Feature object opened by the caller.
      if (value.onBonusBalanceBetAmountFeature != null) {
        OnBonusBalanceBetAmountFeature.toJson(writer, customScalarAdapters,
            value.onBonusBalanceBetAmountFeature)
      }
      // Each fragment is checked on its own, so a null slot writes nothing at all rather than a
      // null value.
      if (value.onBonusBalanceMaxTransferFeature != null) {
        OnBonusBalanceMaxTransferFeature.toJson(writer, customScalarAdapters,
            value.onBonusBalanceMaxTransferFeature)
      }
      if (value.onBonusBalanceOnlyWageringFeature != null) {
        OnBonusBalanceOnlyWageringFeature.toJson(writer, customScalarAdapters,
            value.onBonusBalanceOnlyWageringFeature)
      }
      // When present, the partial-transfer fragment adds type and stepsInPercent to the object
      // being written.
      if (value.onBonusBalancePartialTransferFeature != null) {
        OnBonusBalancePartialTransferFeature.toJson(writer, customScalarAdapters,
            value.onBonusBalancePartialTransferFeature)
      }
      if (value.onBonusBalancePayoutImmuneFeature != null) {
        OnBonusBalancePayoutImmuneFeature.toJson(writer, customScalarAdapters,
            value.onBonusBalancePayoutImmuneFeature)
      }
      if (value.onBonusBalanceWageringAmountFeature != null) {
        OnBonusBalanceWageringAmountFeature.toJson(writer, customScalarAdapters,
            value.onBonusBalanceWageringAmountFeature)
      }
      // This is the last fragment check; once it returns, the caller's wrapper closes the object.
      if (value.onBonusBalanceWageringCoefficientFeature != null) {
        OnBonusBalanceWageringCoefficientFeature.toJson(writer, customScalarAdapters,
            value.onBonusBalanceWageringCoefficientFeature)
      }
    }
  }

  /**
   * Reads the bet-amount fragment: type is required, while min and max are nullable strings.
   */
  object OnBonusBalanceBetAmountFeature :
      Adapter<GetBalanceQuery.OnBonusBalanceBetAmountFeature> {
    val RESPONSE_NAMES: List<String> = listOf("type", "min", "max")

    /**
     * If the object has no type key, the !! below throws; a missing min or max simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.OnBonusBalanceBetAmountFeature {
      var type: BonusBalanceFeatureType? = null
      var min: String? = null
      var max: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBalanceQuery.OnBonusBalanceBetAmountFeature(
        type = type!!,
        min = min,
        max = max
      )
    }

    /**
     * Writes type, min and max in that order, and missing bounds are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.OnBonusBalanceBetAmountFeature
    ) {
      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Reads the max-transfer fragment, in which both amount and type are required.
   */
  object OnBonusBalanceMaxTransferFeature :
      Adapter<GetBalanceQuery.OnBonusBalanceMaxTransferFeature> {
    /**
     * Here amount has index 0 and type has index 1, the reverse of the order type has in the other
     * fragments.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.OnBonusBalanceMaxTransferFeature {
      var amount: String? = null
      var type: BonusBalanceFeatureType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is read as a required string, not as a number.
          0 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing amount or type throws here.
      return GetBalanceQuery.OnBonusBalanceMaxTransferFeature(
        amount = amount!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.OnBonusBalanceMaxTransferFeature
    ) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads a fragment that carries only its type, which is required.
   */
  object OnBonusBalanceOnlyWageringFeature :
      Adapter<GetBalanceQuery.OnBonusBalanceOnlyWageringFeature> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.OnBonusBalanceOnlyWageringFeature {
      var type: BonusBalanceFeatureType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type key, this !! throws a NullPointerException.
      return GetBalanceQuery.OnBonusBalanceOnlyWageringFeature(
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.OnBonusBalanceOnlyWageringFeature
    ) {
      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the partial-transfer fragment, in which type and stepsInPercent are both required.
   */
  object OnBonusBalancePartialTransferFeature :
      Adapter<GetBalanceQuery.OnBonusBalancePartialTransferFeature> {
    val RESPONSE_NAMES: List<String> = listOf("type", "stepsInPercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.OnBonusBalancePartialTransferFeature {
      var type: BonusBalanceFeatureType? = null
      var stepsInPercent: List<String>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // stepsInPercent is an array of non-null strings; a JSON null, either for the array or
          // for any element, fails the read.
          1 -> stepsInPercent = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array is accepted and produces an empty list, but a missing key throws here.
      return GetBalanceQuery.OnBonusBalancePartialTransferFeature(
        type = type!!,
        stepsInPercent = stepsInPercent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.OnBonusBalancePartialTransferFeature
    ) {
      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("stepsInPercent")
      // Writes the list back as a JSON array of strings, keeping the element order.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.stepsInPercent)
    }
  }

  /**
   * Reads a fragment that carries only its required type.
   */
  object OnBonusBalancePayoutImmuneFeature :
      Adapter<GetBalanceQuery.OnBonusBalancePayoutImmuneFeature> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.OnBonusBalancePayoutImmuneFeature {
      var type: BonusBalanceFeatureType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type throws here, as in the other single-field fragment.
      return GetBalanceQuery.OnBonusBalancePayoutImmuneFeature(
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.OnBonusBalancePayoutImmuneFeature
    ) {
      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the wagering-amount fragment, which has the same three-key layout as the bet-amount
   * fragment: a required type with nullable min and max strings.
   */
  object OnBonusBalanceWageringAmountFeature :
      Adapter<GetBalanceQuery.OnBonusBalanceWageringAmountFeature> {
    val RESPONSE_NAMES: List<String> = listOf("type", "min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.OnBonusBalanceWageringAmountFeature {
      var type: BonusBalanceFeatureType? = null
      var min: String? = null
      var max: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only type is forced with !!; a missing min or max becomes null.
      return GetBalanceQuery.OnBonusBalanceWageringAmountFeature(
        type = type!!,
        min = min,
        max = max
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.OnBonusBalanceWageringAmountFeature
    ) {
      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Reads the wagering-coefficient fragment, again with a required type and nullable min and max
   * strings.
   */
  object OnBonusBalanceWageringCoefficientFeature :
      Adapter<GetBalanceQuery.OnBonusBalanceWageringCoefficientFeature> {
    val RESPONSE_NAMES: List<String> = listOf("type", "min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.OnBonusBalanceWageringCoefficientFeature {
      var type: BonusBalanceFeatureType? = null
      var min: String? = null
      var max: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BonusBalanceFeatureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The bounds are kept as strings, as they are read, and are not parsed into numbers.
      return GetBalanceQuery.OnBonusBalanceWageringCoefficientFeature(
        type = type!!,
        min = min,
        max = max
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.OnBonusBalanceWageringCoefficientFeature
    ) {
      writer.name("type")
      BonusBalanceFeatureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Reads the profile, whose only field, address, may be null or missing without causing an error.
   */
  object Profile : Adapter<GetBalanceQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.Profile {
      var address: GetBalanceQuery.Address? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null; otherwise obj() reads the address object
          // through the Address adapter.
          0 -> address = Address.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetBalanceQuery.Profile(
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.Profile
    ) {
      writer.name("address")
      // A null address is written as an explicit JSON null under the address key.
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Reads the address, whose only field, country, is an optional string.
   */
  object Address : Adapter<GetBalanceQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBalanceQuery.Address {
      var country: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing country leaves the local as null, and that is passed straight to the
          // model.
          0 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBalanceQuery.Address(
        country = country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBalanceQuery.Address
    ) {
      // The country key is always written, with a JSON null when there is no value.
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
