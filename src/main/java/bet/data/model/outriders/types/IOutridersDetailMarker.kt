/*
 * Extends the outriders marker and requires a match identifier string.
 */
package bet.data.model.outriders.types

interface IOutridersDetailMarker : IOutridersMarker {
    val matchId: String
}
