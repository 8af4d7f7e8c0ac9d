/*
 * Maps the live contact update mutation's response to Data and back. Data passes its single
 * required field to UpdateLiveContact through obj(true), which handles the nested JSON object and
 * buffers it. UpdateLiveContact takes __typename, rewinds, and lets the profile entry fragment
 * adapter read the same object. As a result, the type name and the fragment fields come from one
 * JSON object.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.UpdateProfileLiveContactMutation
import web.auth.fragment.ProfileEntryImpl_ResponseAdapter

object UpdateProfileLiveContactMutation_ResponseAdapter {

  object Data : Adapter<UpdateProfileLiveContactMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "updateLiveContact"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileLiveContactMutation.Data {
      var _updateLiveContact: UpdateProfileLiveContactMutation.UpdateLiveContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is what lets UpdateLiveContact.fromJson rewind this
          // object.
          0 -> _updateLiveContact = UpdateLiveContact.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileLiveContactMutation.Data(
        updateLiveContact = _updateLiveContact!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileLiveContactMutation.Data) {
      writer.name("updateLiveContact")
      UpdateLiveContact.obj(true).toJson(writer, customScalarAdapters, value.updateLiveContact)
    }
  }

  object UpdateLiveContact : Adapter<UpdateProfileLiveContactMutation.UpdateLiveContact> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileLiveContactMutation.UpdateLiveContact {
      var _typename: String? = null
      // Only __typename is kept in this pass; the fragment adapter reads the object's other fields
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object, so start over from its beginning
      reader.rewind()
      val _updateLiveContact = ProfileEntryImpl_ResponseAdapter.ProfileEntry.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw even when the fragment part parsed.
      return UpdateProfileLiveContactMutation.UpdateLiveContact(
        __typename = _typename!!,
        profileEntry = _updateLiveContact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileLiveContactMutation.UpdateLiveContact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same object right after __typename, with no key of their own,
      // matching how fromJson reads both from one object.
      ProfileEntryImpl_ResponseAdapter.ProfileEntry.toJson(writer, customScalarAdapters, value.profileEntry)
    }
  }
}
