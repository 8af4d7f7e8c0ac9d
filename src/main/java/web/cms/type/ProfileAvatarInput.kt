/*
 * Input for a profile avatar: avatar is required, and medium and full may be omitted.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class ProfileAvatarInput(
    val avatar: String,
    val medium: Optional<String?> = Optional.Absent,
    val full: Optional<String?> = Optional.Absent
)
