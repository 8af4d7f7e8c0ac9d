package bet.ui.state.betslip

/**
 * Данные о состоянии диалога с информацией о том что произошли изменения
 * */
sealed class OddChangeMessageState {
    /**
     * Игнорировать изменение
     * */
    object Ignore : OddChangeMessageState()

    /**
     * Показать диалог изменения
     * */
    object Show : OddChangeMessageState()
}
