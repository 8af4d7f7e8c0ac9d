package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.Effect

/**
 * Открыть диалог для выбора пола
 */
internal val ShowGenderDialogEffect: () -> Effect = { Effect.ShowGenderDialog }
