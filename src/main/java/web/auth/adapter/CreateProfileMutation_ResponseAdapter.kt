/*
 * Reads and writes the profile-creation mutation's JSON result. Data takes the "createProfile"
 * object and passes it to CreateProfile, wrapped by obj() so the nested braces are consumed, and
 * CreateProfile pulls out the single "id" string. Reading runs from the outer object to the inner
 * one, and writing mirrors that path.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.CreateProfileMutation

object CreateProfileMutation_ResponseAdapter {
  object Data : Adapter<CreateProfileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "createProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.Data {
      var _createProfile: CreateProfileMutation.CreateProfile? = null
      // selectName returns 0 for "createProfile" and no index once the object has no more listed
      // fields, which breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createProfile = CreateProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "createProfile" leaves the local null, so `!!` throws.
      return CreateProfileMutation.Data(
        createProfile = _createProfile!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.Data) {
      writer.name("createProfile")
      CreateProfile.obj().toJson(writer, customScalarAdapters, value.createProfile)
    }
  }

  object CreateProfile : Adapter<CreateProfileMutation.CreateProfile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.CreateProfile {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "id" is required; if it is absent, the `!!` fails.
      return CreateProfileMutation.CreateProfile(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.CreateProfile) {
      // Writes only the name and value; obj() in Data.toJson opens and closes the enclosing
      // object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
