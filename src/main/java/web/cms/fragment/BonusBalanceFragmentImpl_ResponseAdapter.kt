// @formatter:off
@file:Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UnusedImport"
)

package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups three adapters for the bonus balance fragment; the top-level adapter hands its nested
 * "groups" list and "currency" object to the Group and Currency adapters below, wrapping them with
 * obj(), list() and nullable().
 */
public object BonusBalanceFragmentImpl_ResponseAdapter {
  /**
   * @return [BonusBalanceFragment] from a JSON Reader
   */
  public object BonusBalanceFragment : Adapter<web.cms.fragment.BonusBalanceFragment> {
    /**
     * Each name's position in this list is the branch number matched in fromJson, so reordering or
     * inserting a name shifts every branch after it; e.g. "expiredAt" sits at index 3 and so
     * selects the AnyAdapter branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("balanceProgramTemplateId", "groups", "percentage", "expiredAt", "name", "wager", "displayWager", "id", "typeId", "rechargedRefundSum", "balance", "refundSum", "currency", "createdAt", "playerId", "isDeleted", "deletedAt")

    /**
     * Reads one JSON object field by field into local nullable holders and then builds the
     * fragment; fields may arrive in any order because selectName maps each name back to its
     * index.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusBalanceFragment {
      // Every holder starts as null, so a field absent from the response is still null when the
      // fragment is built below.
      var _balanceprogramtemplateid: String? = null
      var _groups: List<web.cms.fragment.BonusBalanceFragment.Group>? = null
      var _percentage: Int? = null
      var _expiredat: Any? = null
      var _name: String? = null
      var _wager: Int? = null
      var _displaywager: Boolean? = null
      var _id: Int? = null
      var _typeid: Int? = null
      var _rechargedrefundsum: Double? = null
      var _balance: Double? = null
      var _refundsum: Double? = null
      var _currency: web.cms.fragment.BonusBalanceFragment.Currency? = null
      var _createdat: Any? = null
      var _playerid: String? = null
      var _isdeleted: Boolean? = null
      var _deletedat: Any? = null
      // selectName yields an index into RESPONSE_NAMES for a known name; any other result falls to
      // the else branch and ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _balanceprogramtemplateid = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an object through the Group adapter; the list itself
          // must be present and non-null.
          1 -> _groups = Group.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _percentage = IntAdapter.fromJson(reader, customScalarAdapters)
          // expiredAt is read with AnyAdapter, so its Kotlin type is only Any and it keeps
          // whatever JSON shape arrives.
          3 -> _expiredat = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _wager = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _displaywager = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _typeid = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _rechargedrefundsum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _balance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _refundsum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null for currency into a Kotlin null instead of handing it to
          // the Currency adapter.
          12 -> _currency = Currency.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _createdat = AnyAdapter.fromJson(reader, customScalarAdapters)
          14 -> _playerid = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _isdeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike createdAt and expiredAt, deletedAt uses NullableAnyAdapter, so an explicit JSON
          // null is accepted here.
          16 -> _deletedat = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except currency and deletedAt is force-unwrapped, so a response lacking any of
      // those fifteen fields throws NullPointerException here rather than yielding a partial
      // object.
      return web.cms.fragment.BonusBalanceFragment(
        balanceProgramTemplateId = _balanceprogramtemplateid!!,
        groups = _groups!!,
        percentage = _percentage!!,
        expiredAt = _expiredat!!,
        name = _name!!,
        wager = _wager!!,
        displayWager = _displaywager!!,
        id = _id!!,
        typeId = _typeid!!,
        rechargedRefundSum = _rechargedrefundsum!!,
        balance = _balance!!,
        refundSum = _refundsum!!,
        currency = _currency,
        createdAt = _createdat!!,
        playerId = _playerid!!,
        isDeleted = _isdeleted!!,
        deletedAt = _deletedat
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, calling name() before each value; no
     * beginObject or endObject call is made here, so the caller supplies them, as the obj()
     * wrapping does for Group and Currency.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusBalanceFragment,
    ) {
      writer.name("balanceProgramTemplateId")
      StringAdapter.toJson(writer, customScalarAdapters, value.balanceProgramTemplateId)

      writer.name("groups")
      Group.obj().list().toJson(writer, customScalarAdapters, value.groups)

      writer.name("percentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentage)

      writer.name("expiredAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.expiredAt)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("wager")
      IntAdapter.toJson(writer, customScalarAdapters, value.wager)

      writer.name("displayWager")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayWager)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("typeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.typeId)

      writer.name("rechargedRefundSum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rechargedRefundSum)

      writer.name("balance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)

      writer.name("refundSum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.refundSum)

      writer.name("currency")
      // A null currency is written as JSON null by nullable() rather than as an object.
      Currency.obj().nullable().toJson(writer, customScalarAdapters, value.currency)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)

      writer.name("deletedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * @return [Group] from a JSON Reader
   */
  public object Group : Adapter<web.cms.fragment.BonusBalanceFragment.Group> {
    /**
     * Index 0 maps to name and index 1 to isActive in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "isActive")

    public override
        /**
         * Both fields are required: if either is missing from the group object, the !! at
         * construction throws.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusBalanceFragment.Group {
      var _name: String? = null
      var _isactive: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isactive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusBalanceFragment.Group(
        name = _name!!,
        isActive = _isactive!!
      )
    }

    public override
        /**
         * Writes only the two fields; the surrounding object is opened and closed by the obj()
         * wrapper used in the parent adapter.
         */
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusBalanceFragment.Group,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * @return [Currency] from a JSON Reader
   */
  public object Currency : Adapter<web.cms.fragment.BonusBalanceFragment.Currency> {
    /**
     * The order here fixes branch numbers 0 to 2 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "isoCode", "symbol")

    public override
        /**
         * All three currency strings are required, so a currency object lacking any of them throws
         * at construction, even though the currency as a whole may be null in the parent.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusBalanceFragment.Currency {
      var _code: String? = null
      var _isocode: String? = null
      var _symbol: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isocode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusBalanceFragment.Currency(
        code = _code!!,
        isoCode = _isocode!!,
        symbol = _symbol!!
      )
    }

    /**
     * Like Group's writer, this emits only the fields, in RESPONSE_NAMES order, and leaves opening
     * and closing the object to the obj() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusBalanceFragment.Currency,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("isoCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)

      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
  }
}
