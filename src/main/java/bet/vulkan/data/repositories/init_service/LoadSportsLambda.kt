/*
 * Delegates to the supplied InitService instance so that it loads sports.
 */
package bet.vulkan.data.repositories.init_service

import bet.data.repositories.init_service.InitService

internal class LoadSportsLambda(private val service: InitService) {
    suspend operator fun invoke() {
        service.loadSports()
    }
}
