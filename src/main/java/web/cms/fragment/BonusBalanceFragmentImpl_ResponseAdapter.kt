// @formatter:off
@file:Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UnusedImport"
)

package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BonusBalanceFragmentImpl_ResponseAdapter {
  /**
   * @return [BonusBalanceFragment] from a JSON Reader
   */
  public object BonusBalanceFragment : Adapter<web.cms.fragment.BonusBalanceFragment> {
    /**
     * The order of these names fixes the index that selectName returns, and each index is matched
     * to one field in the when below. Reordering, inserting or removing a name without changing
     * the branches sends a value to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("balanceProgramTemplateId", "groups", "percentage", "expiredAt", "name", "wager", "displayWager", "id", "typeId", "rechargedRefundSum", "balance", "refundSum", "currency", "createdAt", "playerId", "isDeleted", "deletedAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusBalanceFragment {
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
      while(true) {
        // selectName returns the position of the next key in RESPONSE_NAMES. On a key not in the
        // list, or at the end of the object, it returns a value that no branch matches and the
        // loop ends. A duplicate key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _balanceprogramtemplateid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _groups = Adapters._list(Adapters._obj(Group)).fromJson(reader, customScalarAdapters)
          2 -> _percentage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expiredat = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _wager = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _displaywager = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _typeid = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _rechargedrefundsum = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _balance = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _refundsum = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          // currency is the one nested object that may be null. A JSON null is read as null, and a
          // missing key also leaves it null.
          12 -> _currency = Adapters._nullable(Adapters._obj(Currency)).fromJson(reader, customScalarAdapters)
          13 -> _createdat = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          14 -> _playerid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _isdeleted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // deletedAt uses the nullable scalar adapter, so a JSON null is accepted here. createdAt
          // and expiredAt use the non-null adapter.
          16 -> _deletedat = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field read with a non-null adapter must have appeared in the JSON, because a missing
      // key leaves its variable null and the !! below throws a NullPointerException. Only currency
      // and deletedAt may be absent.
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
     * Fields are written in the same order as RESPONSE_NAMES. The reader matches keys by name, so
     * it does not depend on this order. An absent currency or deletedAt is written as an explicit
     * JSON null, not left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusBalanceFragment,
    ) {
      writer.name("balanceProgramTemplateId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.balanceProgramTemplateId)

      writer.name("groups")
      Adapters._list(Adapters._obj(Group)).toJson(writer, customScalarAdapters, value.groups)

      writer.name("percentage")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.percentage)

      writer.name("expiredAt")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.expiredAt)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("wager")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.wager)

      writer.name("displayWager")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayWager)

      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("typeId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.typeId)

      writer.name("rechargedRefundSum")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.rechargedRefundSum)

      writer.name("balance")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)

      writer.name("refundSum")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.refundSum)

      writer.name("currency")
      Adapters._nullable(Adapters._obj(Currency)).toJson(writer, customScalarAdapters, value.currency)

      writer.name("createdAt")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("playerId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

      writer.name("isDeleted")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)

      writer.name("deletedAt")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * @return [Group] from a JSON Reader
   */
  public object Group : Adapter<web.cms.fragment.BonusBalanceFragment.Group> {
    /**
     * selectName returns index 0 for name and 1 for isActive. Both are required, so a group object
     * missing either one throws when it is built.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "isActive")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusBalanceFragment.Group {
      var _name: String? = null
      var _isactive: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isactive = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusBalanceFragment.Group(
        name = _name!!,
        isActive = _isactive!!
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusBalanceFragment.Group,
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isActive")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * @return [Currency] from a JSON Reader
   */
  public object Currency : Adapter<web.cms.fragment.BonusBalanceFragment.Currency> {
    /**
     * All three fields are required. An object missing code, isoCode or symbol throws here, but
     * the whole currency value may still be null in the parent.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "isoCode", "symbol")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusBalanceFragment.Currency {
      var _code: String? = null
      var _isocode: String? = null
      var _symbol: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isocode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _symbol = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusBalanceFragment.Currency(
        code = _code!!,
        isoCode = _isocode!!,
        symbol = _symbol!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusBalanceFragment.Currency,
    ) {
      writer.name("code")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("isoCode")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)

      writer.name("symbol")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
  }
}
