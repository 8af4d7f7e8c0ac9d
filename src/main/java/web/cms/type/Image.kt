package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Represents images that are used throughout system.
 */
public class Image {
  /**
   * Interface type descriptor; concrete image types implement the schema interface "Image".
   */
  public companion object {
    public val type: InterfaceType = InterfaceType("Image")
  }
}
