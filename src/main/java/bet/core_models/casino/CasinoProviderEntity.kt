/*
 * Holds a casino provider's id, name, image references and vendor names.
 */
package bet.core_models.casino

data class CasinoProviderEntity(
    val id: String,
    val name: String,
    val imageId: String,
    val imageUrl: String,
    val vendors: List<String>
)
