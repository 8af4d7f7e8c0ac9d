/*
 * Lays out the fields of the providers query: gamesVendors, called with the categorySlug variable,
 * returns a non-null list of vendors. Each vendor has ids, a name, a list of vendor strings and a
 * list of typed images. __images nests under __gamesVendors, which nests under __root.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.cms.type.GameVendor
import web.cms.type.GraphQLString
import web.cms.type.Image

object ProvidersQuerySelections {
    /**
     * An image's imageId may be null, even though the vendor's own imageId is non-null.
     */
    private val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageId",
            type = GraphQLString.type
        ).build()
    )

    private val __gamesVendors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "images",
            type = Image.type.notNull().list().notNull()
        ).selections(__images).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "vendors",
            type = GraphQLString.type.notNull().list().notNull()
        ).build()
    )

    /**
     * CompiledVariable defers the value: the slug is taken from the operation's variables when the
     * query runs, not fixed here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "gamesVendors",
            type = GameVendor.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument(
                name = "categorySlug",
                value = CompiledVariable("categorySlug")
            )
        )).selections(__gamesVendors).build()
    )
}
