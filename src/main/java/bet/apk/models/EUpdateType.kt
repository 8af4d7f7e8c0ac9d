package bet.apk.models

/**
 * Класс состояний для обновления приложения
 */
enum class EUpdateType(val id: Int){

    /**
     * UNKNOWN uses id -1, outside the 0..3 range of known states.
     */
    REQUIRED(0),

    RECOMMENDED(1),

    NEWEST(2),

    NOT_REQUIRED(3),

    UNKNOWN(-1)
}
