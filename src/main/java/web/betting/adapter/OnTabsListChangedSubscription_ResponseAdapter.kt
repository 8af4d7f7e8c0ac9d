/*
 * Converts the OnTabsListChangedSubscription payload between JSON and its Kotlin model through
 * three nested adapters. Data reads the onTabsListChanged object, OnTabsListChanged reads its tabs
 * array, and Tab reads each element's __typename before handing the same element to the MarketTab
 * fragment adapter. Tabs are read through a buffered object adapter because Tab rewinds the reader
 * to parse each element a second time. Every field is required, so a missing key surfaces as a
 * NullPointerException from !!.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.OnTabsListChangedSubscription
import web.betting.fragment.MarketTabImpl_ResponseAdapter

object OnTabsListChangedSubscription_ResponseAdapter {
  object Data: Adapter<OnTabsListChangedSubscription.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "onTabsListChanged"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTabsListChangedSubscription.Data {
      var _onTabsListChanged_onTabsListChanged: OnTabsListChangedSubscription.OnTabsListChanged? = null
      // Known names are consumed in whatever order they arrive. Any other selectName result ends
      // the loop, and the collected values are then assembled.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onTabsListChanged_onTabsListChanged = OnTabsListChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A null here means the key never arrived, and !! throws instead of building a partial Data.
      return OnTabsListChangedSubscription.Data(
        onTabsListChanged = _onTabsListChanged_onTabsListChanged!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTabsListChangedSubscription.Data) {
      writer.name("onTabsListChanged")
      OnTabsListChanged.obj().toJson(writer, customScalarAdapters, value.onTabsListChanged)
    }
  }

  object OnTabsListChanged: Adapter<OnTabsListChangedSubscription.OnTabsListChanged> {
    val RESPONSE_NAMES: List<String> = listOf(
      "tabs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTabsListChangedSubscription.OnTabsListChanged {
      var _tabs: List<OnTabsListChangedSubscription.Tab>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each tab object, which is what lets Tab.fromJson call rewind. list()
          // requires every array element to be non-null.
          0 -> _tabs = Tab.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return OnTabsListChangedSubscription.OnTabsListChanged(
        tabs = _tabs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTabsListChangedSubscription.OnTabsListChanged) {
      writer.name("tabs")
      Tab.obj(true).list().toJson(writer, customScalarAdapters, value.tabs)
    }
  }

  object Tab: Adapter<OnTabsListChangedSubscription.Tab> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTabsListChangedSubscription.Tab {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Once __typename has been read, the reader goes back to the start of the same buffered
      // object, so the fragment adapter sees all of its fields, including any the loop above
      // skipped.
      reader.rewind()
      val _marketTab = MarketTabImpl_ResponseAdapter.MarketTab.fromJson(reader, customScalarAdapters)

      return OnTabsListChangedSubscription.Tab(
        __typename = _typename!!,
        marketTab = _marketTab
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTabsListChangedSubscription.Tab) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object as __typename, with no nested key of
      // its own, mirroring how fromJson read both from one object.
      MarketTabImpl_ResponseAdapter.MarketTab.toJson(writer, customScalarAdapters, value.marketTab)
    }
  }
}
