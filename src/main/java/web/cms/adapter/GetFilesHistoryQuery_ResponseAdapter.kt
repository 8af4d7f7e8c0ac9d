/*
 * Converts the JSON response of a files-history query into GetFilesHistoryQuery model objects, and
 * writes those objects back to JSON. Parsing descends from Data to Documents to a list of
 * Document, and each Document holds one Source and one FileMetadata. Each level is a stateless
 * singleton adapter, nested through obj() and, for arrays, list(). Each fromJson collects fields
 * into local nullable variables in whatever order the reader presents them, then builds the model
 * once the object's names run out. Each toJson writes the field names in a fixed order, so the
 * output order does not depend on the input order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetFilesHistoryQuery
import web.cms.type.DocumentSourceTypeEnum
import web.cms.type.adapter.DocumentSourceTypeEnum_ResponseAdapter

public object GetFilesHistoryQuery_ResponseAdapter {
  public object Data : Adapter<GetFilesHistoryQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the
     * when-branch numbers in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("documents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFilesHistoryQuery.Data {
      var _documents: GetFilesHistoryQuery.Documents? = null
      // Loops until selectName yields an index that no branch handles; fields may arrive in any
      // order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documents = Documents.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if "documents" never appeared, so a response lacking this field fails here
      // instead of yielding a partly filled Data.
      return GetFilesHistoryQuery.Data(
        documents = _documents!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFilesHistoryQuery.Data,
    ) {
      writer.name("documents")
      Documents.obj().toJson(writer, customScalarAdapters, value.documents)
    }
  }

  /**
   * This is the inner wrapper, because the response nests the list under a second "documents" key,
   * as in {"documents":{"documents":[...]}} at the Data level.
   */
  public object Documents : Adapter<GetFilesHistoryQuery.Documents> {
    public val RESPONSE_NAMES: List<String> = listOf("documents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFilesHistoryQuery.Documents {
      var _documents: List<GetFilesHistoryQuery.Document>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped Document adapter to each
          // element in order; an empty array gives an empty list, which still passes the !! check
          // below.
          0 -> _documents = Document.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFilesHistoryQuery.Documents(
        documents = _documents!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFilesHistoryQuery.Documents,
    ) {
      writer.name("documents")
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
    }
  }

  public object Document : Adapter<GetFilesHistoryQuery.Document> {
    /**
     * Holds nine names, where index 0 maps to id and index 8 to fileMetadata; for example, the key
     * "mimeType" selects 3 and fills _mimeType.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status", "type", "mimeType", "source",
        "description", "imageUrl", "createdAt", "fileMetadata")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFilesHistoryQuery.Document {
      var _id: String? = null
      var _status: String? = null
      var _type: String? = null
      var _mimeType: String? = null
      var _source: GetFilesHistoryQuery.Source? = null
      var _description: String? = null
      var _imageUrl: String? = null
      var _createdAt: Any? = null
      var _fileMetadata: GetFilesHistoryQuery.FileMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _source = Source.obj().fromJson(reader, customScalarAdapters)
          // description is the only field here read with a nullable adapter, so a JSON null stays
          // null and no !! is applied to it below.
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is read as an untyped value through AnyAdapter, so its runtime type is
          // whatever the reader produced; it is still required to be non-null below.
          7 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _fileMetadata = FileMetadata.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except description must have been present, and a missing required key raises
      // at its own !!.
      return GetFilesHistoryQuery.Document(
        id = _id!!,
        status = _status!!,
        type = _type!!,
        mimeType = _mimeType!!,
        source = _source!!,
        description = _description,
        imageUrl = _imageUrl!!,
        createdAt = _createdAt!!,
        fileMetadata = _fileMetadata!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFilesHistoryQuery.Document,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("source")
      Source.obj().toJson(writer, customScalarAdapters, value.source)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("fileMetadata")
      FileMetadata.obj().toJson(writer, customScalarAdapters, value.fileMetadata)
    }
  }

  public object Source : Adapter<GetFilesHistoryQuery.Source> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFilesHistoryQuery.Source {
      var _id: String? = null
      var _type: DocumentSourceTypeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The source type goes through the generated enum adapter rather than StringAdapter, so
          // the result is a DocumentSourceTypeEnum value.
          1 -> _type = DocumentSourceTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFilesHistoryQuery.Source(
        id = _id!!,
        type = _type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFilesHistoryQuery.Source,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      // The enum is written back through the same adapter used for reading, which keeps the two
      // directions symmetric.
      DocumentSourceTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object FileMetadata : Adapter<GetFilesHistoryQuery.FileMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("fileNameOriginal")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFilesHistoryQuery.FileMetadata {
      var _fileNameOriginal: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fileNameOriginal = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the original file name is kept, and an absent "fileNameOriginal" key throws here.
      return GetFilesHistoryQuery.FileMetadata(
        fileNameOriginal = _fileNameOriginal!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFilesHistoryQuery.FileMetadata,
    ) {
      writer.name("fileNameOriginal")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileNameOriginal)
    }
  }
}
