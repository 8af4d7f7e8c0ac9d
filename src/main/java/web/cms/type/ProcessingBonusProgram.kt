/*
 * Holds the GraphQL ObjectType descriptor for ProcessingBonusProgram in its companion.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class ProcessingBonusProgram {
  companion object {
    val type: ObjectType = ObjectType("ProcessingBonusProgram")
  }
}
