/*
 * Holds the parsed ArchivedBonusProgramDataEntry fragment, where only id and createdAt may be null
 * and createdAt has no fixed type. The status sits two levels down, and taskSettings pairs a
 * __typename with the shared TaskSettings fragment data.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment
import web.cms.type.PlayerProgramStatusTypeEnumType

public data class ArchivedBonusProgramDataEntry(
  public val id: String?,
  public val name: String,
  public val description: String,
  public val createdAt: Any?,
  public val playerProgram: PlayerProgram,
  public val taskSettings: TaskSettings,
) : Fragment.Data {
  public data class PlayerProgram(
    public val status: Status,
  )

  public data class TaskSettings(
    public val __typename: String,
    public val taskSettings: web.cms.fragment.TaskSettings,
  )

  public data class Status(
    public val type: PlayerProgramStatusTypeEnumType,
  )
}
