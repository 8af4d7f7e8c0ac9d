/*
 * Converts the TaskSettings fragment between JSON and its Kotlin model, with one nested adapter
 * per object type. Reading starts at TaskSettings, which passes each array element to
 * BetTaskSetting or DepositTaskSetting. Those call the amount adapters and the two reward
 * adapters, and the reward adapters rewind and hand the same object to the TaskRewards adapter.
 * Writing follows the same tree, with fields in a fixed order. The adapters keep no state between
 * calls.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object TaskSettingsImpl_ResponseAdapter {
  public object TaskSettings : Adapter<web.cms.fragment.TaskSettings> {
    /**
     * selectName returns an index into this list, so the when branches 0 and 1 depend on this
     * order. Reordering the names without the branches would swap the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "betTaskSettings",
      "depositTaskSettings",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettings {
      var _betTaskSettings: List<web.cms.fragment.TaskSettings.BetTaskSetting>? = null
      var _depositTaskSettings: List<web.cms.fragment.TaskSettings.DepositTaskSetting>? = null
      // Fields may arrive in any order. A matched name overwrites its variable, so a repeated key
      // keeps its last value. Any result other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _betTaskSettings =
              BetTaskSetting.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _depositTaskSettings =
              DepositTaskSetting.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required. If either key never appeared, the !! throws NullPointerException
      // and no partial object is returned.
      return web.cms.fragment.TaskSettings(
        betTaskSettings = _betTaskSettings!!,
        depositTaskSettings = _depositTaskSettings!!
      )
    }

    /**
     * Writes only names and values, never beginObject or endObject. The nested adapters get their
     * braces from the obj() wrappers used here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettings,
    ) {
      writer.name("betTaskSettings")
      BetTaskSetting.obj().list().toJson(writer, customScalarAdapters,
          value.betTaskSettings)
      writer.name("depositTaskSettings")
      DepositTaskSetting.obj().list().toJson(writer, customScalarAdapters,
          value.depositTaskSettings)
    }
  }

  public object BetTaskSetting : Adapter<web.cms.fragment.TaskSettings.BetTaskSetting> {
    /**
     * The order fixes the selectName indices: totalBetAmount is 0, betCount is 1 and rewards is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "totalBetAmount",
      "betCount",
      "rewards",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettings.BetTaskSetting {
      var _totalBetAmount: List<web.cms.fragment.TaskSettings.TotalBetAmount>? = null
      var _betCount: Int? = null
      var _rewards: List<web.cms.fragment.TaskSettings.Reward>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalBetAmount =
              TotalBetAmount.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _betCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each reward object, which lets Reward.fromJson rewind the reader
          // within that element.
          2 -> _rewards =
              Reward.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields must have been seen. For example, an object with no betCount key throws
      // at _betCount!!.
      return web.cms.fragment.TaskSettings.BetTaskSetting(
        totalBetAmount = _totalBetAmount!!,
        betCount = _betCount!!,
        rewards = _rewards!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettings.BetTaskSetting,
    ) {
      writer.name("totalBetAmount")
      TotalBetAmount.obj().list().toJson(writer, customScalarAdapters,
          value.totalBetAmount)
      writer.name("betCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.betCount)
      writer.name("rewards")
      Reward.obj(true).list().toJson(writer, customScalarAdapters,
          value.rewards)
    }
  }

  public object TotalBetAmount : Adapter<web.cms.fragment.TaskSettings.TotalBetAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "min",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettings.TotalBetAmount {
      var _min: Any? = null
      // This loop stops at the first result other than 0, unlike the when loops above. A missing
      // min is allowed and leaves min null. NullableAnyAdapter accepts any JSON value here, such
      // as a number, a string or a nested structure.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _min = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
      }
      return web.cms.fragment.TaskSettings.TotalBetAmount(
        min = _min
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettings.TotalBetAmount,
    ) {
      writer.name("min")
      // min is written even when it is null, so the key is always present in the output.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  public object Reward : Adapter<web.cms.fragment.TaskSettings.Reward> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettings.Reward {
      var __typename: String? = null
      // Reads __typename first; the loop ends on the first key that is not __typename.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The TaskRewards fragment is read from the same object again
      reader.rewind()
      // After the rewind, TaskRewards sees every key of this object, including __typename, which
      // was already consumed above.
      val taskRewards = TaskRewardsImpl_ResponseAdapter.TaskRewards.fromJson(reader,
          customScalarAdapters)
      // __typename is still required, and a reward object without it throws at the !!.
      return web.cms.fragment.TaskSettings.Reward(
        __typename = __typename!!,
        taskRewards = taskRewards
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettings.Reward,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TaskRewards writes its fields into the same object right after __typename, without braces
      // of its own. This mirrors the shared object on read.
      TaskRewardsImpl_ResponseAdapter.TaskRewards.toJson(writer, customScalarAdapters,
          value.taskRewards)
    }
  }

  public object DepositTaskSetting : Adapter<web.cms.fragment.TaskSettings.DepositTaskSetting> {
    /**
     * Indices are totalDepositAmount 0 and rewards 1; the when below depends on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "totalDepositAmount",
      "rewards",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettings.DepositTaskSetting {
      var _totalDepositAmount: List<web.cms.fragment.TaskSettings.TotalDepositAmount>? = null
      var _rewards: List<web.cms.fragment.TaskSettings.Reward1>? = null
      // Same rules as BetTaskSetting: any key order, the last duplicate wins, and other results
      // stop the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalDepositAmount =
              TotalDepositAmount.obj().list().fromJson(reader,
              customScalarAdapters)
          // Buffered with obj(true) so that Reward1 can rewind within each element.
          1 -> _rewards =
              Reward1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists must have appeared, or the !! throws.
      return web.cms.fragment.TaskSettings.DepositTaskSetting(
        totalDepositAmount = _totalDepositAmount!!,
        rewards = _rewards!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettings.DepositTaskSetting,
    ) {
      writer.name("totalDepositAmount")
      TotalDepositAmount.obj().list().toJson(writer, customScalarAdapters,
          value.totalDepositAmount)
      writer.name("rewards")
      Reward1.obj(true).list().toJson(writer, customScalarAdapters,
          value.rewards)
    }
  }

  public object TotalDepositAmount : Adapter<web.cms.fragment.TaskSettings.TotalDepositAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "min",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettings.TotalDepositAmount {
      var _min: Any? = null
      // A missing min leaves the field null, and a repeated min keeps the last value read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _min = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
      }
      return web.cms.fragment.TaskSettings.TotalDepositAmount(
        min = _min
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettings.TotalDepositAmount,
    ) {
      writer.name("min")
      // Emits the min key even for a null value.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  public object Reward1 : Adapter<web.cms.fragment.TaskSettings.Reward1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettings.Reward1 {
      var __typename: String? = null
      // Reads __typename the same way Reward does, stopping on the first other key.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The TaskRewards fragment is read from the same object again
      reader.rewind()
      // Reads the whole rewound object, so TaskRewards' fields may appear before or after
      // __typename.
      val taskRewards = TaskRewardsImpl_ResponseAdapter.TaskRewards.fromJson(reader,
          customScalarAdapters)
      return web.cms.fragment.TaskSettings.Reward1(
        __typename = __typename!!,
        taskRewards = taskRewards
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettings.Reward1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the TaskRewards fields to the object that already holds __typename.
      TaskRewardsImpl_ResponseAdapter.TaskRewards.toJson(writer, customScalarAdapters,
          value.taskRewards)
    }
  }
}
