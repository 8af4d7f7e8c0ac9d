/*
 * Turns the UpdateProfileDataMutation response into its models and back. The top-level
 * updateProfile field is read through a buffered UpdateProfile adapter. That adapter reads
 * __typename, rewinds the reader, and hands the same object to
 * SuccessResponseImpl_ResponseAdapter.SuccessResponse, so both values land in one UpdateProfile.
 * Serialisation writes __typename first and then the fragment's output into the same object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.UpdateProfileDataMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

object UpdateProfileDataMutation_ResponseAdapter {
  object Data : Adapter<UpdateProfileDataMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileDataMutation.Data {
      var _updateProfile: UpdateProfileDataMutation.UpdateProfile? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper from obj(true) is what makes the later reader.rewind() in
          // UpdateProfile.fromJson possible.
          0 -> _updateProfile = UpdateProfile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // updateProfile is required, and its absence throws NullPointerException here.
      return UpdateProfileDataMutation.Data(
        updateProfile = _updateProfile!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileDataMutation.Data) {
      writer.name("updateProfile")
      UpdateProfile.obj(true).toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : Adapter<UpdateProfileDataMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileDataMutation.UpdateProfile {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // This second pass over the rewound object produces the successResponse field.
      val SuccessResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader, customScalarAdapters)

      // __typename must have appeared in the first pass, otherwise !! throws.
      return UpdateProfileDataMutation.UpdateProfile(
        __typename = __typename!!,
        successResponse = SuccessResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileDataMutation.UpdateProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes this call, so the fragment writes into the current object alongside
      // __typename.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
