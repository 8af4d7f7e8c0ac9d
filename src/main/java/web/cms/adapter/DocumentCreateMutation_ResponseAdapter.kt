/*
 * Converts the document-creation mutation's JSON response to and from nested
 * DocumentCreateMutation objects, with one adapter for each level: Data holds documentCreate,
 * which holds document, which holds a string id. When reading, each fromJson passes the nested
 * object to the next adapter through obj(), which opens and closes the JSON object around that
 * call. toJson follows the same path downward. Every level requires its field, so a response that
 * lacks any of them fails during parsing instead of producing a partial result.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.DocumentCreateMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "unused")
object DocumentCreateMutation_ResponseAdapter {
    object Data: Adapter<DocumentCreateMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
                "documentCreate"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentCreateMutation.Data {
            var documentCreate: DocumentCreateMutation.DocumentCreate? = null
            loop@ while (true) {
                // selectName returns the position of the matched name in RESPONSE_NAMES, so 0
                // means documentCreate; any other result ends the loop, and whatever was read so
                // far is used.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> documentCreate = DocumentCreate.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! throws if documentCreate never appeared or was null, which makes the field
            // required.
            return DocumentCreateMutation.Data(
                    documentCreate = documentCreate!!
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DocumentCreateMutation.Data
        ) {
            // Only the field name and value are written here; the obj() wrapper that calls this
            // adapter writes the object's braces.
            writer.name("documentCreate")
            DocumentCreate.obj().toJson(writer, customScalarAdapters, value.documentCreate)
        }
    }

    object DocumentCreate: Adapter<DocumentCreateMutation.DocumentCreate> {
        val RESPONSE_NAMES: List<String> = listOf(
                "document"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentCreateMutation.DocumentCreate {
            var document: DocumentCreateMutation.Document? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nested object goes to Document through obj(), just as Data passes
                    // documentCreate to this adapter.
                    0 -> document = Document.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A response such as {"document":null}, or one without document, fails here rather
            // than building an empty wrapper.
            return DocumentCreateMutation.DocumentCreate(
                    document = document!!
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DocumentCreateMutation.DocumentCreate
        ) {
            writer.name("document")
            Document.obj().toJson(writer, customScalarAdapters, value.document)
        }
    }

    object Document: Adapter<DocumentCreateMutation.Document> {
        val RESPONSE_NAMES: List<String> = listOf(
                "id"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentCreateMutation.Document {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter reads a non-null JSON string, so the id is expected as a
                    // string value.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! makes id required, so a document object without id fails the whole parse.
            return DocumentCreateMutation.Document(
                    id = id!!
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DocumentCreateMutation.Document
        ) {
            // Writes the single id field that fromJson reads, so the output can be read back by
            // this adapter.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
