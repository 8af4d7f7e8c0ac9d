/*
 * Exposes the BannedLocationResultType schema object type as an Apollo descriptor.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class BannedLocationResultType {
  companion object {
    val type = ObjectType(name = "BannedLocationResultType")
  }
}
