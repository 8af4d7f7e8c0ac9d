/*
 * Returns the demo play link, or an empty string if the game or its link is null.
 */
package bet.source

import web.cms.GetDemoPlayLinkQuery

internal object DemoPlayLinkMapper : Function1<GetDemoPlayLinkQuery.Data, String> {
    override fun invoke(response: GetDemoPlayLinkQuery.Data): String {
        return response.game?.demoPlayLink.orEmpty()
    }
}
