package web.cms.type

/**
 * One tracker of TrackersInput: the tracker code (ref_code, uuid, affdata) and its value.
 */
data class TrackerInterfaceInput(
  val code: String,
  val `value`: String,
)
