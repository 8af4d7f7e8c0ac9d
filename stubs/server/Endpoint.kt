// Stand-in for the maker's GraphQL servers (auth, betting, CMS, scoreboard): one endpoint runs an
// SDL schema from this folder with graphql-java. It is not the real service; see StandInServer.
package stubs.server

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.ParseAndValidate
import graphql.language.OperationDefinition
import graphql.parser.Parser
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLEnumType
import graphql.schema.GraphQLList
import graphql.schema.GraphQLNonNull
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLSchema
import graphql.schema.GraphQLType
import graphql.schema.TypeResolver
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.InterfaceWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.ScalarInfo
import graphql.schema.idl.ScalarWiringEnvironment
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnionWiringEnvironment
import graphql.schema.idl.WiringFactory
import graphql.validation.rules.VariableTypesMatch

/** A refusal the app sees as a GraphQL error with this message. */
class Refused(message: String) : RuntimeException(message)

/** Root field resolver: the field's arguments and the caller's account (null when signed out). */
typealias Resolver = (args: Map<String, Any?>, caller: Account?) -> Any?

/**
 * One GraphQL endpoint. Root fields with a resolver answer from it; every other field reads the
 * key of the same name from its parent map, and a missing non-null value gets the type's zero
 * value ("" / 0 / false / [] / first enum value / empty object).
 */
class Endpoint(sdl: String, private val resolvers: Map<String, Resolver>) {
    private val schema: GraphQLSchema
    private val graphQL: GraphQL
    /** The Subscription type as a query root: a pushed event is run as a query over its payload. */
    private val eventGraphQL: GraphQL?

    /** Runs an operation; returns the response body map (data and errors). */
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>?, caller: Account?, root: Any? = null): Map<String, Any?> {
        // Variable-type validation is switched off for these runs, so an operation whose variable
        // type does not match its argument still runs here, where a GraphQL server that follows
        // the spec rejects it.
        val input = ExecutionInput.newExecutionInput(query).operationName(operationName)
            .variables(variables ?: emptyMap()).graphQLContext(mapOf(CALLER to Caller(caller), LENIENT))
            .root(root).build()
        return graphQL.execute(input).toSpecification()
    }

    /** Runs a subscription document over one event payload (map of root field name to value). */
    fun executeEvent(query: String, operationName: String?, variables: Map<String, Any?>?, caller: Account?, event: Map<String, Any?>): Map<String, Any?> {
        val doc = Parser.parse(query)
        val asQuery = doc.transform { d ->
            d.definitions(doc.definitions.map { if (it is OperationDefinition) it.transform { o -> o.operation(OperationDefinition.Operation.QUERY) } else it })
        }
        val input = ExecutionInput.newExecutionInput(graphql.language.AstPrinter.printAst(asQuery)).operationName(operationName)
            .variables(variables ?: emptyMap()).graphQLContext(mapOf(CALLER to Caller(caller), LENIENT)).root(event).build()
        return eventGraphQL!!.execute(input).toSpecification()
    }

    /** The root field names a subscription document asks for. */
    fun rootFields(query: String): List<String> = Parser.parse(query).definitions.filterIsInstance<OperationDefinition>()
        .flatMap { op -> op.selectionSet.selections.filterIsInstance<graphql.language.Field>().map { it.name } }

    private inner class Wiring : WiringFactory {
        override fun providesScalar(env: ScalarWiringEnvironment) = !ScalarInfo.isGraphqlSpecifiedScalar(env.scalarTypeDefinition.name)
        override fun getScalar(env: ScalarWiringEnvironment): GraphQLScalarType = GraphQLScalarType.newScalar()
            .name(env.scalarTypeDefinition.name).coercing(PassThrough).build()
        override fun providesTypeResolver(env: InterfaceWiringEnvironment) = true
        override fun getTypeResolver(env: InterfaceWiringEnvironment) = byTypename
        override fun providesTypeResolver(env: UnionWiringEnvironment) = true
        override fun getTypeResolver(env: UnionWiringEnvironment) = byTypename
        override fun getDefaultDataFetcher(env: FieldWiringEnvironment): DataFetcher<*> = DataFetcher { fetch(it) }
    }

    private val byTypename = TypeResolver { env ->
        val name = (env.getObject<Any?>() as? Map<*, *>)?.get("__typename") as? String
        name?.let { env.schema.getObjectType(it) } ?: env.schema.getImplementations(env.fieldType as? graphql.schema.GraphQLInterfaceType ?: return@TypeResolver
            (env.fieldType as graphql.schema.GraphQLUnionType).types.first() as GraphQLObjectType).first()
    }

    init { // after byTypename, which the wiring reads
        val registry = SchemaParser().parse(sdl)
        schema = SchemaGenerator().makeExecutableSchema(registry, RuntimeWiring.newRuntimeWiring().wiringFactory(Wiring()).build())
        graphQL = GraphQL.newGraphQL(schema).build()
        eventGraphQL = schema.subscriptionType?.let { GraphQL.newGraphQL(schema.transform { b -> b.query(it).subscription(null as GraphQLObjectType?) }).build() }
    }

    private fun fetch(env: DataFetchingEnvironment): Any? {
        val parent = env.parentType as GraphQLObjectType
        val field = env.field.name
        val source = env.getSource<Any?>()
        // An event payload given as a function answers for the subscriber's field arguments; null (not this
        // subscriber's event) stays null, so the event has no data and is not sent.
        @Suppress("UNCHECKED_CAST")
        var value: Any? = if (source is Map<*, *> && source.containsKey(field)) source[field].let { if (it is Function1<*, *>) (it as (Map<String, Any?>) -> Any?)(env.arguments) ?: return null else it } else {
            val resolver = if (parent == schema.queryType || parent == schema.mutationType) resolvers[field] else null
            if (resolver != null) {
                try {
                    resolver(env.arguments, env.graphQlContext.get<Caller>(CALLER).account)
                } catch (e: Refused) {
                    return DataFetcherResult.newResult<Any>().error(GraphqlErrorBuilder.newError(env).message(e.message).build()).build()
                }
            } else null
        }
        // Lists answer with at most "limit" items when the field takes a limit (markets(limit: 3)).
        val limit = env.arguments["limit"] as? Int
        if (value is List<*> && limit != null && parent != schema.queryType) value = value.take(limit)
        // A missing non-null value gets a zero value here; a GraphQL server that follows the spec
        // instead reports an error and nulls the nearest nullable parent.
        return value ?: zero(env.fieldType)
    }

    private fun zero(type: GraphQLType): Any? {
        if (type !is GraphQLNonNull) return null
        return when (val t = type.wrappedType) {
            is GraphQLList -> emptyList<Any>()
            is GraphQLEnumType -> t.values.first().name
            is GraphQLScalarType -> when (t.name) { "Int" -> 0; "Float" -> 0.0; "Boolean" -> false; else -> "" }
            else -> emptyMap<String, Any?>()
        }
    }

    private object PassThrough : Coercing<Any, Any> {
        override fun serialize(dataFetcherResult: Any): Any = dataFetcherResult
        override fun parseValue(input: Any): Any = input
        override fun parseLiteral(input: Any): Any = when (input) {
            is graphql.language.StringValue -> input.value
            is graphql.language.IntValue -> input.value.toInt()
            is graphql.language.FloatValue -> input.value.toDouble()
            is graphql.language.BooleanValue -> input.isValue
            is graphql.language.EnumValue -> input.name
            else -> input.toString()
        }
    }

    private class Caller(val account: Account?)

    companion object {
        private const val CALLER = "caller"
        // Operations that other parts of the app still write may declare a variable with another
        // (compatible) type than the argument; the stand-in lets those through.
        private val LENIENT = ParseAndValidate.INTERNAL_VALIDATION_PREDICATE_HINT to
            java.util.function.Predicate<Class<*>> { it != VariableTypesMatch::class.java }
    }
}

