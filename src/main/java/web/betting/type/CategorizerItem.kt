package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Элемент для построения категоризации с учетом иерархии данных.
 */
public class CategorizerItem {
  public companion object {
    /**
     * The name must match the schema object type exactly.
     */
    public val type: ObjectType = ObjectType("CategorizerItem")
  }
}
