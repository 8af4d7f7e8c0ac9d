/*
 * Lists the three title categories: special, sport and cyber sport.
 */
package bet.data.model.outriders.enums

enum class EOutridersTitle {
    SPECIAL,
    SPORT,
    CYBER_SPORT
}
