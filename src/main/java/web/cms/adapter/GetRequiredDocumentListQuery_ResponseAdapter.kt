/*
 * Converts the JSON response of the required-document query to and from its Kotlin model, with one
 * nested adapter per object level. Reading descends from Data to RequiredDocuments to a list of
 * Document, where each adapter collects its fields by name and then builds its model. Writing
 * walks the same path and emits the fields in the same order. The adapters hold no state between
 * calls beyond their fixed name lists. Every field is required, so a missing one fails the read
 * with a NullPointerException rather than producing a partial object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetRequiredDocumentListQuery
import web.cms.type.RequiredDocumentKycTypeEnum
import web.cms.type.adapter.RequiredDocumentKycTypeEnum_ResponseAdapter

object GetRequiredDocumentListQuery_ResponseAdapter {
  object Data : Adapter<GetRequiredDocumentListQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must stay in step
     * with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("requiredDocuments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRequiredDocumentListQuery.Data {
      var _requiredDocuments: GetRequiredDocumentListQuery.RequiredDocuments? = null

      // The loop runs until selectName returns an index the when does not handle, which ends this
      // object's fields; a field seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes RequiredDocuments read its value as a nested JSON object.
          0 -> _requiredDocuments =
            RequiredDocuments.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The non-null assertion turns an absent requiredDocuments field into a
      // NullPointerException.
      return GetRequiredDocumentListQuery.Data(
        requiredDocuments = _requiredDocuments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRequiredDocumentListQuery.Data
    ) {
      // This method writes only the name and value pairs and writes no braces itself.
      writer.name("requiredDocuments")
      RequiredDocuments.obj().toJson(writer, customScalarAdapters, value.requiredDocuments)
    }
  }

  object RequiredDocuments : Adapter<GetRequiredDocumentListQuery.RequiredDocuments> {
    val RESPONSE_NAMES: List<String> = listOf("documents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRequiredDocumentListQuery.RequiredDocuments {
      var _documents: List<GetRequiredDocumentListQuery.Document>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of Document objects; an empty array gives an empty list, which
          // still passes the assertion below.
          0 -> _documents = Document.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRequiredDocumentListQuery.RequiredDocuments(documents = _documents!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRequiredDocumentListQuery.RequiredDocuments
    ) {
      writer.name("documents")
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
    }
  }

  object Document : Adapter<GetRequiredDocumentListQuery.Document> {
    /**
     * Index 1 goes to the enum adapter and the others go to StringAdapter, so reordering this list
     * without changing the when would break parsing.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("documentType", "kycDocumentType", "groupTitleKey", "group")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRequiredDocumentListQuery.Document {
      var _documentType: String? = null
      var _kycDocumentType: RequiredDocumentKycTypeEnum? = null
      var _groupTitleKey: String? = null
      var _group: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documentType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _kycDocumentType =
            RequiredDocumentKycTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _groupTitleKey = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _group = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an element with documentType, groupTitleKey and group but no kycDocumentType
      // leaves _kycDocumentType null and throws here.
      return GetRequiredDocumentListQuery.Document(
        documentType = _documentType!!,
        kycDocumentType = _kycDocumentType!!,
        groupTitleKey = _groupTitleKey!!,
        group = _group!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRequiredDocumentListQuery.Document
    ) {
      // Fields are written in the order of RESPONSE_NAMES, so reading this output back fills every
      // branch.
      writer.name("documentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentType)
      writer.name("kycDocumentType")
      RequiredDocumentKycTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.kycDocumentType)
      writer.name("groupTitleKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupTitleKey)
      writer.name("group")
      StringAdapter.toJson(writer, customScalarAdapters, value.group)
    }
  }
}
