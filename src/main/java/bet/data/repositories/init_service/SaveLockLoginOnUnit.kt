/*
 * Copies authDataSource's lock-login flag into storeRepo, so the stored value matches the auth
 * source.
 */
package bet.data.repositories.init_service

internal suspend fun InitService.saveLockLoginOnUnit(unit: Unit) {
    storeRepo.setLockLogin(authDataSource.isLockLogin())
}
