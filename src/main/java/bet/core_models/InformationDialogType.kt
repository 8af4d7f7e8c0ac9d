/*
 * Carries no data; the constant alone tells which dialog to show.
 */
package bet.core_models

/**
 * Information dialogs the main screen is asked to show.
 */
enum class InformationDialogType {
    SessionExpiredDialog,
    BonusTransferDialog
}
