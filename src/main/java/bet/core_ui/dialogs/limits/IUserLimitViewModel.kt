package bet.core_ui.dialogs.limits

import bet.core.base.ViewModelMVI

/**
 * Интерфейс для ViewModel UserLimitDialog
 */
abstract class IUserLimitViewModel : ViewModelMVI<UserLimitContract.State, UserLimitContract.Event, UserLimitContract.Effects>()
