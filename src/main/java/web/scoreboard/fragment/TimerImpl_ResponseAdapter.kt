/*
 * Converts the Timer fragment to and from JSON. fromJson fills a Boolean and an Int from the keys
 * isActive and time, matched through RESPONSE_NAMES. toJson writes them back in that same order
 * inside an object the caller opens.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [web.scoreboard.fragment.Timer]
 */
object TimerImpl_ResponseAdapter {
  /**
   * @see [web.scoreboard.fragment.Timer]
   */
  object Timer : Adapter<web.scoreboard.fragment.Timer> {
    /**
     * Keys may arrive in either order: {"time":42,"isActive":true} yields indices 1 then 0 and
     * builds Timer(isActive = true, time = 42). A missing key makes its !! throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.Timer {
      var _isActive: Boolean? = null
      var _time: Int? = null
      loop@ while (true) {
        when (reader.selectName(Timer.RESPONSE_NAMES)) {
          0 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _time = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.scoreboard.fragment.Timer(
        isActive = _isActive!!,
        time = _time!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.Timer
    ) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("time")
      IntAdapter.toJson(writer, customScalarAdapters, value.time)
    }

    /**
     * Index 0 must stay isActive and index 1 time, to match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("isActive", "time")
  }
}
