/*
 * Lists the two kinds of user feedback a profile can send, each pairing a title string resource
 * with a subtitle string resource for display.
 */
package bet.data.enums

import androidx.annotation.StringRes
import bet.R

enum class EShareThoughtsType(@StringRes val titleResId: Int, @StringRes val subtitleResId: Int) {
    TECHNICAL_ISSUE(
        R.string.profile__share_thoughts_technical_issue_title,
        R.string.profile__share_thoughts_technical_issue_subtitle
    ),
    LEAVE_FEEDBACK(
        R.string.profile__share_thoughts_leave_feedback_title,
        R.string.profile__share_thoughts_leave_feedback_subtitle
    )
}
