/*
 * Pairs eight Counter-Strike map names, such as de_dust2, with short labels for compact display.
 */
package bet.vulkan.data.enums

/**
 * mapName holds the full de_ map name; shortName holds a two- or three-letter label.
 */
enum class ECounterStrikeMaps(val mapName: String, val shortName: String) {
    DE_INFERNO("de_inferno", "Inf"),
    DE_DUST2("de_dust2", "D2"),
    DE_OVERPASS("de_overpass", "Ovp"),
    DE_MIRAGE("de_mirage", "Mrg"),
    DE_NUKE("de_nuke", "Nuk"),
    DE_VERTIGO("de_vertigo", "Vrt"),
    DE_ANCIENT("de_ancient", "Anc"),
    DE_ANUBIS("de_anubis", "Anb")
}
