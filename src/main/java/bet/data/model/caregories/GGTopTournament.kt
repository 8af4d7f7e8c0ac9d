/*
 * Top tournament record that, unlike the category entry, has no selection flag and requires a
 * slug, exposing its id as the item id.
 */
package bet.data.model.caregories

import bet.core_models.matches.IMatchMarker

data class GGTopTournament(
    val id: String,
    val sportId: String,
    val name: String,
    val count: Int,
    val countryCode: String?,
    val logo: String?,
    val slug: String
):IMatchMarker{
    override fun getItemId(): String {
        return id
    }
}
