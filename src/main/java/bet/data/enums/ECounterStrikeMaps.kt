/*
 * Ties each map's full name, such as de_dust2, to a short label of two or three characters, such
 * as D2.
 */
package bet.data.enums

enum class ECounterStrikeMaps(val mapName: String, val shortName: String) {
    DE_INFERNO("de_inferno", "Inf"),
    DE_DUST2("de_dust2", "D2"),
    DE_OVERPASS("de_overpass", "Ovp"),
    DE_MIRAGE("de_mirage", "Mrg"),
    DE_NUKE("de_nuke", "Nuk"),
    DE_VERTIGO("de_vertigo", "Vrt"),
    DE_ANCIENT("de_ancient", "Anc"),
    DE_ANUBIS("de_anubis", "Anb");
}
