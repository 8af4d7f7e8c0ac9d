/*
 * Loads a CMS page by slug and rewrites its HTML for display in a web view. getPage takes the
 * first matching page and passes its content through a chain of String extensions. fixStyle wraps
 * the content with a head carrying the default font and layout rules. The next steps add inline
 * colours to text, heading, table and link tags, and fixImageUrls prefixes image sources with the
 * CMS host. Every step is a case-sensitive literal replacement.
 */
package bet.data.repositories.web_view

import bet.data.enums.EFontAssetType
import bet.graphql.web.betting.services.GGWebCmsService

import web.cms.PageTermsQuery

class AppWebViewRepo(
    private val cmsService: GGWebCmsService
) : IAppWebViewRepo {

    /**
     * A null id returns null without calling the service; a missing response, an empty page list
     * or null content also makes the whole chain return null.
     */
    override suspend fun getPage(id: String?): String? {
        if (id == null) return null
        return cmsService.getPage(id).data?.pagesBySlugs?.firstOrNull()?.content?.fixStyle()
            ?.changeText()?.changeTitles()?.changeTables()?.changeUrlsColor()?.fixImageUrls()
    }

    /**
     * Puts the head and an opening body tag before the content, so the replacements that run after
     * this also apply to this prefix.
     */
    private fun String.fixStyle() =
        """<head> <style type="text/css"> @font-face { font-family: ${EFontAssetType.DEFAULT_FONT.fontName}; src: url("${EFontAssetType.DEFAULT_FONT.assetPath}") } body { font-family: ${EFontAssetType.DEFAULT_FONT.fontName}; max-width: 450px; word-wrap: break-word; zoom:200% } img { max-width: 450px; } table { table-layout: fixed; }td { padding: 6px; }</style> </head>""" +
                """<body style="margin:5;padding:5;background-color:1C1C1C;">""" + this

    /**
     * Only src attributes written exactly as <img src=" with a double quote get the host prefix.
     */
    private fun String.fixImageUrls() =
        replace("<img src=\"", """<img src="https://cms.example""", false)

    private fun String.changeUrlsColor() =
        replace("<a href", """<a style="color:0c53ff" href""", false)

    private fun String.changeTables() =
        replace("""border="1"""", """border="1"; bordercolor="757a84"""", false)

    private fun String.changeText() =
        replace("<ol>", """<ol style="color:757a84;">""", false)
            .replace("<ul>", """<ul style="color:757a84;">""", false)
            .replace("<li>", """<li style="color:757a84;">""", false)
            .replace("<p>", """<p style="color:757a84;">""", false)
            .replace("<p ", """<p style="color:757a84;" """, false)
            .replace("<tr>", """<tr style="color:757a84;">""", false)
            .replace("<div", """<div style="color:white;" """, false)

    /**
     * The heading patterns leave out the closing bracket, so tags that already have attributes are
     * styled too.
     */
    private fun String.changeTitles() =
        replace(
            "<h1",
            "<h2 style=\"color:white;\"",
            false
        )
            .replace(
                "<h2",
                "<h2 style=\"color:white;\"",
                false
            )
            .replace(
                "<h3",
                "<h3 style=\"color:white;\"",
                false
            )
            .replace(
                "<h4",
                "<h4 style=\"color:white;\"",
                false
            )
            .replace(
                "<h5",
                "<h5 style=\"color:white;\"",
                false
            )
            .replace(
                "<h6",
                "<h6 style=\"color:white;\"",
                false
            )
            .replace(
                "<strong>",
                "<strong style=\"color:757a84;\">",
                false
            )
            .replace(
                "<strong style=\"font-size: 14px;\">",
                "<strong style=\"color:757a84;\">",
                false
            )
}
