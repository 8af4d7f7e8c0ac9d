package bet.graphql.web.betting.factory

/**
 * Тип идентификации сервиса
 *
 * [AUTH] - сервис авторизации
 * [BETTING] - основной сервис игровых данных
 * [CMS] - сервис контента
 * [SCOREBOARD] - сервис данных матчей
 */
enum class WebServiceType {
    /**
     * The order of the constants sets their ordinal values, so reordering changes any code that
     * relies on them.
     */
    AUTH,
    BETTING,
    CMS,
    SCOREBOARD,
}
