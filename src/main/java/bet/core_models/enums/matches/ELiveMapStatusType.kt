/*
 * Three live map status modes with no extra data: static, timer or none.
 */
package bet.core_models.enums.matches

enum class ELiveMapStatusType {
    STATIC,
    TIMER,
    NONE
}
