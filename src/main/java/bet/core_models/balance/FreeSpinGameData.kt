/*
 * One game listed in FreeSpinData.games, with image ids, a balance group name, a title and a URL.
 */
package bet.core_models.balance

data class FreeSpinGameData(
    val backgroundImageId: String,
    val balanceGroupName: String,
    val imageId: String,
    val id: String,
    val title: String,
    val url: String
)
