/*
 * Describes a GraphQL mutation that submits one DocumentCreateInputTypeInput under the variable
 * file and returns the id of the created document. The runtime sends document() together with the
 * variables written by serializeVariables. It then parses the reply with adapter() into Data,
 * whose documentCreate wraps a Document holding only the id. Both nested classes compare by their
 * single field, so two results carrying the same id are equal.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.DocumentCreateMutation_ResponseAdapter
import web.cms.adapter.DocumentCreateMutation_VariablesAdapter
import web.cms.selections.DocumentCreateMutationSelections
import web.cms.type.DocumentCreateInputTypeInput

data class DocumentCreateMutation(
    val file: DocumentCreateInputTypeInput,
) : Mutation<DocumentCreateMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the file input as the mutation's variables. How the input object's own fields are
     * encoded is left to the variables adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DocumentCreateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DocumentCreateMutation_ResponseAdapter.Data.obj()

    /**
     * Uses the Mutation root type rather than Query, so the selections are resolved against
     * mutation fields.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", web.cms.type.Mutation.type).selections(DocumentCreateMutationSelections.__root).build()

    data class Data(
        val documentCreate: DocumentCreate,
    ) : Mutation.Data

    data class DocumentCreate(
        val document: Document,
    ) {
        /**
         * Comparing document calls Document.equals, which compares ids. Two wrappers around
         * documents with the same id are therefore equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is DocumentCreate) return false
            if (other === this) return true
            if (this.document != other.document) return false
            return true
        }

        override fun hashCode(): Int {
            return document.hashCode()
        }
        override fun toString(): String {
            return """DocumentCreate(document=$document)"""
        }
    }

    data class Document(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (other !is Document) return false
            if (other === this) return true
            if (this.id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
        override fun toString(): String {
            return """Document(id=$id)"""
        }
    }

    companion object {
        const val OPERATION_ID: String = "d67b9456693ead5daab016f70ae113a701c700597a04588668cfe754e2589a40"

        /**
         * The field argument is named documentCreate while the variable is named file.
         * serializeVariables must therefore write the input under the name file for it to fill
         * this slot.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation DocumentCreate(${'$'}file: DocumentCreateInputTypeInput!) { documentCreate(documentCreate: ${'$'}file) { document { id } } }"

        const val OPERATION_NAME: String = "DocumentCreate"
    }
}
