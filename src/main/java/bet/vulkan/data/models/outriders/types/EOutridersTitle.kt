/*
 * Three plain constants, SPECIAL, SPORT and CYBER_SPORT, carrying no extra data.
 */
package bet.vulkan.data.models.outriders.types

enum class EOutridersTitle {
    SPECIAL, SPORT, CYBER_SPORT
}
