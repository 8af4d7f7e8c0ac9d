package bet.core_models.exception_games

/**
 *exception games
 */
interface IExceptionGameEntry
