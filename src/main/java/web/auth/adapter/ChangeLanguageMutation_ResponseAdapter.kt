/*
 * Converts the ChangeLanguageMutation response between JSON and its Kotlin model, using one nested
 * adapter per level. Reading goes from Data to an optional changeLocale, then to an optional
 * profile, through obj().nullable() wrappers. Profile reads __typename, then rewinds and passes
 * the same object to the ProfileEntry fragment adapter. Writing emits the same names in the same
 * nesting.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.auth.ChangeLanguageMutation
import web.auth.fragment.ProfileEntryImpl_ResponseAdapter

object ChangeLanguageMutation_ResponseAdapter {

  object Data : Adapter<ChangeLanguageMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeLanguageMutation.Data {
      var _changeLocale: ChangeLanguageMutation.ChangeLocale? = null
      while (true) {
        // Only index 0 (changeLocale) is handled; any other result from selectName, such as the
        // end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, so Data can hold no changeLocale.
          0 -> _changeLocale = ChangeLocale.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeLanguageMutation.Data(
          changeLocale = _changeLocale
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeLanguageMutation.Data) {
      writer.name("changeLocale")
      ChangeLocale.obj().nullable().toJson(writer, customScalarAdapters, value.changeLocale)
    }

    val RESPONSE_NAMES: List<String> = listOf("changeLocale")
  }

  object ChangeLocale : Adapter<ChangeLanguageMutation.ChangeLocale> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeLanguageMutation.ChangeLocale {
      var _profile: ChangeLanguageMutation.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the profile object, which Profile.fromJson depends on because it
          // calls rewind to read that object a second time.
          0 -> _profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeLanguageMutation.ChangeLocale(
          profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeLanguageMutation.ChangeLocale) {
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }

    val RESPONSE_NAMES: List<String> = listOf("profile")
  }

  object Profile : Adapter<ChangeLanguageMutation.Profile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeLanguageMutation.Profile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the ProfileEntry fragment fields
      reader.rewind()
      // Because of the rewind, the fragment adapter sees the whole profile object, including any
      // fields the __typename loop already passed.
      val profileEntry = ProfileEntryImpl_ResponseAdapter.ProfileEntry.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the profile object has no __typename, even
      // after profileEntry was read.
      return ChangeLanguageMutation.Profile(
        __typename = __typename!!,
        profileEntry = profileEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeLanguageMutation.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename without a new name, so they go into the same JSON
      // object, matching how fromJson read both from one object.
      ProfileEntryImpl_ResponseAdapter.ProfileEntry.toJson(writer, customScalarAdapters, value.profileEntry)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
