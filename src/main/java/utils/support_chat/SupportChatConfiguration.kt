/*
 * Holds chat widget settings; signature defaults to a SHA-1 hash of widgetId:userId:secretKey.
 */
package utils.support_chat

import bet.utils.hashStringByAlgorithm

data class SupportChatConfiguration(
  val widgetId: String,
  val secretKey: String,
  val userId: String,
  val chatType: SupportChatType,
  val signature: String = hashStringByAlgorithm("$widgetId:$userId:$secretKey", "SHA-1")
)
