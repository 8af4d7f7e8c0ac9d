/*
 * Exposes GraphQL's "ManualTaskSettings" interface as one companion-level Apollo InterfaceType.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

public class ManualTaskSettings {
  public companion object {
    public val type: InterfaceType = InterfaceType("ManualTaskSettings")
  }
}
