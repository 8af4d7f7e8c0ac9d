package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.Effect

/**
 * Закрыть экран
 */
internal val SendNewProfileCloseScreenEffect: () -> Effect = { Effect.CloseScreen }
