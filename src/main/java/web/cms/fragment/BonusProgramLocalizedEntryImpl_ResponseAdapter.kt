/*
 * Converts the BonusProgramLocalizedEntry fragment and its nested shapes between JSON and Kotlin
 * objects, with one adapter object per shape. The top-level adapter reads the entry's fields in
 * whatever order the JSON gives them. It passes nested objects and arrays to the Image, Promotion,
 * News, TaskType, AvailabilityCondition and Reward adapters, which in turn pass TaskType's images
 * and descriptions to Image1 and Description, and Reward's images to Image2. Every fromJson except
 * Promotion's follows one pattern: collect fields into nullable locals, then build the model and
 * throw on any required field that never arrived. Each toJson writes its named fields in the same
 * order as its RESPONSE_NAMES, and no adapter keeps state between calls, because all partial
 * values live in locals of each call.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.type.RewardImageEnumType
import web.cms.type.RewardTypeEnumType
import web.cms.type.adapter.RewardImageEnumType_ResponseAdapter
import web.cms.type.adapter.RewardTypeEnumType_ResponseAdapter

public object BonusProgramLocalizedEntryImpl_ResponseAdapter {
  /**
   * @return the adapter for a [BonusProgramLocalizedEntry][BonusProgramLocalizedEntry] response field.
   */
  public object BonusProgramLocalizedEntry : Adapter<web.cms.fragment.BonusProgramLocalizedEntry> {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson are keyed by those positions. Inserting, removing or reordering a name therefore
     * shifts every later branch. For example, "quest" at position 11 must stay paired with branch
     * 11, which reads a Boolean; moving it one slot down would feed a string field to
     * BooleanAdapter. The list does not constrain the order of fields in the incoming JSON.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "dataMinDeposit",
            "dataMaxTransfer",
            "images",
            "promotion",
            "news",
            "internalId",
            "defaultLocale",
            "layout",
            "minDeposit",
            "maxBonus",
            "bonusPercent",
            "quest",
            "pageId",
            "promotionId",
            "category",
            "locale",
            "title",
            "link",
            "description",
            "disabled",
            "imageId",
            "cashierImageId",
            "customLabel",
            "customField",
            "rewardBonus",
            "id",
            "name",
            "platformDescription",
            "taskTypes",
            "backgroundColor",
            "isPublic",
            "availabilityConditions",
            "rewards",
        )

    /**
     * Expects the reader to be positioned inside the entry object; the surrounding braces are
     * handled by whoever calls it. The method fills thirty-three nullable locals, one per name,
     * and then builds the entry. A name that appears twice keeps its last value, because each
     * branch simply reassigns its local. A name that never appears leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry {
      // All locals start null, so after the loop a null means the name never appeared. For
      // promotion and news, a null can also mean the JSON held an explicit null there.
      var _dataMinDeposit: List<String>? = null
      var _dataMaxTransfer: List<String>? = null
      var _images: List<web.cms.fragment.BonusProgramLocalizedEntry.Image>? = null
      var _promotion: web.cms.fragment.BonusProgramLocalizedEntry.Promotion? = null
      var _news: web.cms.fragment.BonusProgramLocalizedEntry.News? = null
      var _internalId: String? = null
      var _defaultLocale: String? = null
      var _layout: String? = null
      var _minDeposit: String? = null
      var _maxBonus: String? = null
      var _bonusPercent: String? = null
      var _quest: Boolean? = null
      var _pageId: String? = null
      var _promotionId: String? = null
      var _category: String? = null
      var _locale: String? = null
      var _title: String? = null
      var _link: String? = null
      var _description: String? = null
      var _disabled: Boolean? = null
      var _imageId: String? = null
      var _cashierImageId: String? = null
      var _customLabel: String? = null
      var _customField: String? = null
      var _rewardBonus: String? = null
      var _id: String? = null
      var _name: String? = null
      var _platformDescription: String? = null
      var _taskTypes: List<web.cms.fragment.BonusProgramLocalizedEntry.TaskType>? = null
      var _backgroundColor: String? = null
      var _isPublic: Boolean? = null
      var _availabilityConditions: List<web.cms.fragment.BonusProgramLocalizedEntry.AvailabilityCondition>? = null
      var _rewards: List<web.cms.fragment.BonusProgramLocalizedEntry.Reward>? = null
      // The loop runs until selectName returns a value with no branch, which is how it reports
      // that no more wanted names remain in this object. Each branch must consume exactly one
      // value; otherwise the next selectName call would start reading from the wrong place in the
      // stream.
      while (true) {
        // Matches the next field name against RESPONSE_NAMES and yields its position. For example,
        // a field named "rewards" yields 32 and lands in the last branch, while "title" yields 16.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies StringAdapter to each element, so ["10","20"]
          // becomes listOf("10","20"). The same applies to dataMaxTransfer on the next line.
          0 -> _dataMinDeposit = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _dataMaxTransfer = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // obj() wraps Image so that the object's braces are opened and closed around each
          // Image.fromJson call, and list() repeats that for every element of the array.
          2 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          // The true argument asks obj() to buffer the promotion object. Promotion.fromJson needs
          // this because it rewinds the reader and reads the same object a second time. nullable()
          // lets a JSON null become a null promotion instead of failing.
          3 -> _promotion = Promotion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Like promotion, news may be JSON null. Unlike promotion, News reads the object in a
          // single pass and needs no buffering.
          4 -> _news = News.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _internalId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _defaultLocale = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _layout = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _minDeposit = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _maxBonus = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _bonusPercent = StringAdapter.fromJson(reader, customScalarAdapters)
          // quest, disabled and isPublic are the entry's only Boolean fields. Every other scalar,
          // including minDeposit, maxBonus and bonusPercent, is read as a string, so "100" stays
          // the text "100" and no number parsing happens here.
          11 -> _quest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _pageId = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _promotionId = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _category = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _locale = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _disabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _cashierImageId = StringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _customLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _customField = StringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _rewardBonus = StringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _platformDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each task type is read by the TaskType adapter, which reads its own images and
          // descriptions through Image1 and Description.
          28 -> _taskTypes = TaskType.obj().list().fromJson(reader, customScalarAdapters)
          29 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each condition keeps its start and finish as untyped values; the AvailabilityCondition
          // adapter does no date handling.
          31 -> _availabilityConditions = AvailabilityCondition.obj().list().fromJson(reader, customScalarAdapters)
          32 -> _rewards = Reward.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except promotion and news is required. The !! operator throws
      // NullPointerException if a local is still null, so a response missing, say, "title" fails
      // here, after the whole object has already been consumed, and not at the point where the
      // title would have appeared.
      return web.cms.fragment.BonusProgramLocalizedEntry(
        dataMinDeposit = _dataMinDeposit!!,
        dataMaxTransfer = _dataMaxTransfer!!,
        images = _images!!,
        promotion = _promotion,
        news = _news,
        internalId = _internalId!!,
        defaultLocale = _defaultLocale!!,
        layout = _layout!!,
        minDeposit = _minDeposit!!,
        maxBonus = _maxBonus!!,
        bonusPercent = _bonusPercent!!,
        quest = _quest!!,
        pageId = _pageId!!,
        promotionId = _promotionId!!,
        category = _category!!,
        locale = _locale!!,
        title = _title!!,
        link = _link!!,
        description = _description!!,
        disabled = _disabled!!,
        imageId = _imageId!!,
        cashierImageId = _cashierImageId!!,
        customLabel = _customLabel!!,
        customField = _customField!!,
        rewardBonus = _rewardBonus!!,
        id = _id!!,
        name = _name!!,
        platformDescription = _platformDescription!!,
        taskTypes = _taskTypes!!,
        backgroundColor = _backgroundColor!!,
        isPublic = _isPublic!!,
        availabilityConditions = _availabilityConditions!!,
        rewards = _rewards!!
      )
    }

    /**
     * Writes only names and values, leaving the surrounding braces to the caller or the obj()
     * wrapper. Each writer.name call must be followed by exactly one value write, so every name
     * call stays paired with the adapter call after it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry,
    ) {
      writer.name("dataMinDeposit")
      // Lists are written back as JSON arrays through the same list() wrapper used for reading, so
      // an empty list becomes [].
      StringAdapter.list().toJson(writer, customScalarAdapters, value.dataMinDeposit)
      writer.name("dataMaxTransfer")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.dataMaxTransfer)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("promotion")
      // Uses the same buffered, nullable wrapper as reading. A null promotion is written as JSON
      // null; a present one is written as an object that also holds the promotion fragment's
      // fields.
      Promotion.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.promotion)
      writer.name("news")
      // A null news becomes JSON null, mirroring how it is read.
      News.obj().nullable().toJson(writer, customScalarAdapters, value.news)
      writer.name("internalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.internalId)
      writer.name("defaultLocale")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultLocale)
      writer.name("layout")
      StringAdapter.toJson(writer, customScalarAdapters, value.layout)
      writer.name("minDeposit")
      StringAdapter.toJson(writer, customScalarAdapters, value.minDeposit)
      writer.name("maxBonus")
      StringAdapter.toJson(writer, customScalarAdapters, value.maxBonus)
      writer.name("bonusPercent")
      StringAdapter.toJson(writer, customScalarAdapters, value.bonusPercent)
      writer.name("quest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.quest)
      writer.name("pageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("promotionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.promotionId)
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("disabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
      writer.name("cashierImageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.cashierImageId)
      writer.name("customLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.customLabel)
      writer.name("customField")
      StringAdapter.toJson(writer, customScalarAdapters, value.customField)
      writer.name("rewardBonus")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardBonus)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("platformDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.platformDescription)
      writer.name("taskTypes")
      TaskType.obj().list().toJson(writer, customScalarAdapters, value.taskTypes)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("availabilityConditions")
      AvailabilityCondition.obj().list().toJson(writer, customScalarAdapters,
          value.availabilityConditions)
      writer.name("rewards")
      Reward.obj().list().toJson(writer, customScalarAdapters, value.rewards)
    }
  }

  /**
   * @return the adapter for a [Image][Image] response field.
   */
  public object Image : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.Image> {
    /**
     * selectName returns 0 for "type" and 1 for "imageId", matching the two branches below.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "type",
            "imageId",
        )

    /**
     * Both fields are required: an image object lacking "type" or "imageId" throws at the !!
     * checks. The identifier here comes from "imageId" and the type is plain text. Image1 reads
     * "id" instead, and Image2 routes its type through an enum adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.Image {
      var _type: String? = null
      var _imageId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusProgramLocalizedEntry.Image(
        type = _type!!,
        imageId = _imageId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.Image,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
    }
  }

  /**
   * @return the adapter for a [Promotion][Promotion] response field.
   */
  public object Promotion : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.Promotion> {
    /**
     * Only __typename is picked out by name. Every other promotion field is left to the
     * PromotionLocalizedEntry adapter in the second pass.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename",
        )

    /**
     * Reads the promotion in two passes over the same object. The first pass picks out __typename;
     * the method then rewinds and lets PromotionLocalizedEntryImpl_ResponseAdapter read the whole
     * object again into the fragment it wraps. Rewinding depends on the buffered reader that
     * obj(true) provides at the call site, so this adapter must not be wrapped with plain obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.Promotion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the promotion object so that the fragment adapter sees
      // all of its fields. Without this step, the fragment adapter would start where the first
      // pass stopped, at the end of the object.
      reader.rewind()
      val promotionLocalizedEntry = PromotionLocalizedEntryImpl_ResponseAdapter.PromotionLocalizedEntry.fromJson(reader, customScalarAdapters)
      // __typename is required, so a promotion without it throws here even if the fragment read
      // succeeded.
      return web.cms.fragment.BonusProgramLocalizedEntry.Promotion(
        __typename = __typename!!,
        promotionLocalizedEntry = promotionLocalizedEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.Promotion,
    ) {
      // Writes __typename first, then lets the fragment adapter add its own fields to the same
      // JSON object. The written promotion is one flat object, matching the single object that
      // fromJson reads twice.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionLocalizedEntryImpl_ResponseAdapter.PromotionLocalizedEntry.toJson(writer, customScalarAdapters, value.promotionLocalizedEntry)
    }
  }

  /**
   * @return the adapter for a [News][News] response field.
   */
  public object News : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.News> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "id",
        )

    /**
     * News itself may be absent or null at the entry level, but once a news object is present, its
     * "id" is required and a missing one throws at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.News {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusProgramLocalizedEntry.News(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.News,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * @return the adapter for a [TaskType][TaskType] response field.
   */
  public object TaskType : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.TaskType> {
    /**
     * Positions 0 to 3 map to images, description, name and taskType in the branches below.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "images",
            "description",
            "name",
            "taskType",
        )

    /**
     * Reads one task type. Here "description" is a list of Description objects, whereas in the
     * entry and in Reward it is a single string, so the same name maps to different shapes at
     * different levels. All four fields are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.TaskType {
      var _images: List<web.cms.fragment.BonusProgramLocalizedEntry.Image1>? = null
      var _description: List<web.cms.fragment.BonusProgramLocalizedEntry.Description>? = null
      var _name: String? = null
      var _taskType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses Image1 rather than Image because a task image's identifier arrives under "id",
          // not "imageId".
          0 -> _images = Image1.obj().list().fromJson(reader, customScalarAdapters)
          // Each element is a Description object with its own taskId and text, read by the
          // Description adapter.
          1 -> _description = Description.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _taskType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusProgramLocalizedEntry.TaskType(
        images = _images!!,
        description = _description!!,
        name = _name!!,
        taskType = _taskType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.TaskType,
    ) {
      writer.name("images")
      Image1.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("description")
      Description.obj().list().toJson(writer, customScalarAdapters, value.description)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("taskType")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskType)
    }
  }

  /**
   * @return the adapter for a [Image1][Image1] response field.
   */
  public object Image1 : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.Image1> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "type",
            "id",
        )

    /**
     * Both "type" and "id" must be present; either one missing throws at the !! checks in the
     * constructor call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.Image1 {
      var _type: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusProgramLocalizedEntry.Image1(
        type = _type!!,
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.Image1,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * @return the adapter for a [Description][Description] response field.
   */
  public object Description : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.Description> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "taskId",
            "text",
        )

    /**
     * Reads one description pairing a taskId with its text; both are required strings, and a
     * missing one throws at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.Description {
      var _taskId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _taskId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusProgramLocalizedEntry.Description(
        taskId = _taskId!!,
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.Description,
    ) {
      writer.name("taskId")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * @return the adapter for a [AvailabilityCondition][AvailabilityCondition] response field.
   */
  public object AvailabilityCondition : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.AvailabilityCondition>
      {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "startAt",
            "finishAt",
        )

    /**
     * startAt and finishAt go through AnyAdapter, which returns whatever JSON value it finds as a
     * plain Kotlin value. No date parsing or ordering check happens, so a condition whose start
     * comes after its finish is accepted as read. Both fields are still required, and a missing
     * one throws at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.AvailabilityCondition {
      var _startAt: Any? = null
      var _finishAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _finishAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusProgramLocalizedEntry.AvailabilityCondition(
        startAt = _startAt!!,
        finishAt = _finishAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.AvailabilityCondition,
    ) {
      // Writes back whatever value is stored through AnyAdapter, so the JSON shape of startAt and
      // finishAt follows the Kotlin type that was stored.
      writer.name("startAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("finishAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.finishAt)
    }
  }

  /**
   * @return the adapter for a [Reward][Reward] response field.
   */
  public object Reward : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.Reward> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "id",
            "description",
            "rewardType",
            "images",
        )

    /**
     * Reads one reward. rewardType is converted by RewardTypeEnumType_ResponseAdapter and each
     * image by Image2. All four fields are required, so an unset rewardType or a missing images
     * array throws at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.Reward {
      var _id: String? = null
      var _description: String? = null
      var _rewardType: RewardTypeEnumType? = null
      var _images: List<web.cms.fragment.BonusProgramLocalizedEntry.Image2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum's own adapter turns the JSON value into a RewardTypeEnumType; this branch
          // does no mapping of its own.
          2 -> _rewardType = RewardTypeEnumType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Reward images use Image2, whose type goes through the reward-image enum adapter
          // instead of being kept as text.
          3 -> _images = Image2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusProgramLocalizedEntry.Reward(
        id = _id!!,
        description = _description!!,
        rewardType = _rewardType!!,
        images = _images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.Reward,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("rewardType")
      // Writes the enum back through the same adapter that read it, keeping reading and writing
      // symmetric.
      RewardTypeEnumType_ResponseAdapter.toJson(writer, customScalarAdapters, value.rewardType)
      writer.name("images")
      Image2.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * @return the adapter for a [Image2][Image2] response field.
   */
  public object Image2 : Adapter<web.cms.fragment.BonusProgramLocalizedEntry.Image2> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "type",
            "imageId",
        )

    /**
     * Like Image, this reads "type" and "imageId", but type is converted by
     * RewardImageEnumType_ResponseAdapter rather than kept as a string. Both fields are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.BonusProgramLocalizedEntry.Image2 {
      var _type: RewardImageEnumType? = null
      var _imageId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = RewardImageEnumType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BonusProgramLocalizedEntry.Image2(
        type = _type!!,
        imageId = _imageId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramLocalizedEntry.Image2,
    ) {
      writer.name("type")
      // The enum value is written through its adapter, mirroring the read in fromJson.
      RewardImageEnumType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
    }
  }
}
