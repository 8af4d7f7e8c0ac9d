/*
 * One Key/Value string pair; lists of these fill the game URL inputs' extraData.
 */
package web.auth.type

data class GameURLExtraDataElement(
  val Key: String,
  val Value: String,
)
