package bet.vulkan.data.models.outriders.types

//used if the data model contains details related to one match
interface IOutridersDetailMarker : IOutridersMarker {
    /**
     * Identifies which single match these details belong to.
     */
    val matchId: String
}
