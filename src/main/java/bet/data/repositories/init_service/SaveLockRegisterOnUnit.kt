/*
 * Copies authDataSource's lock-register flag into storeRepo, so the stored value matches the auth
 * source.
 */
package bet.data.repositories.init_service

internal suspend fun InitService.saveLockRegisterOnUnit(unit: Unit) {
    storeRepo.setLockRegister(authDataSource.isLockRegister())
}
