/*
 * Converts between JSON and the CasinoGameList fragment model, with one nested adapter object per
 * model type. The CasinoGameList adapter reads count and a list of games. Game hands vendor to
 * Vendor, which hands images to Image, and hands categories to Category, each through obj() and
 * list() wrappers, so each adapter handles only its own object's fields. Every fromJson collects
 * values into nullable locals and builds the model after the loop, so keys may arrive in any
 * order. Each RESPONSE_NAMES list must stay aligned with the numbered branches in its fromJson.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the adapters for every nested type; they call one another and share no mutable state.
 */
internal object CasinoGameListImpl_ResponseAdapter {
	object CasinoGameList : Adapter<web.cms.fragment.CasinoGameList> {
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters,
		): web.cms.fragment.CasinoGameList {
			// Locals start as null, so a required key that never appears is caught by the !! at
			// construction.
			var count: Int? = null
			var games: List<web.cms.fragment.CasinoGameList.Game>? = null
			while (true) {
				// selectName gives the next key's position in RESPONSE_NAMES; a result with no
				// branch, as at the end of the object, breaks the loop, and a repeated key
				// overwrites the earlier value.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
					// list() reads the JSON array, and obj() wraps each element's Game.fromJson in
					// beginObject and endObject.
					1 -> games = Game.obj().list().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Both keys are required: a missing count or games makes its !! throw a
			// NullPointerException.
			return web.cms.fragment.CasinoGameList(count = count!!, games = games!!)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: web.cms.fragment.CasinoGameList,
		) {
			// Writes only name and value pairs; opening and closing the enclosing object is left
			// to the caller, for example obj().
			writer.name("count")
			IntAdapter.toJson(writer, customScalarAdapters, value.count)
			writer.name("games")
			Game.obj().list().toJson(writer, customScalarAdapters, value.games)
		}

		/**
		 * Positions here are the branch numbers in fromJson, so "games" at index 1 selects the
		 * Game list branch.
		 */
		val RESPONSE_NAMES: List<String> = listOf("count", "games")
	}

	object Game : Adapter<web.cms.fragment.CasinoGameList.Game> {
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters,
		): web.cms.fragment.CasinoGameList.Game {
			// Only vendor and favorite may end up null; every other field is forced with !! below.
			var vendorName: String? = null
			var vendor: web.cms.fragment.CasinoGameList.Vendor? = null
			var categories: List<web.cms.fragment.CasinoGameList.Category>? = null
			var favorite: Boolean? = null
			var id: String? = null
			var slug: String? = null
			var title: String? = null
			var imageId: String? = null
			var licenses: List<String>? = null
			var supportDemo: Boolean? = null
			while (true) {
				// For example, a "slug" key yields index 5, so only slug is read from that value.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> vendorName = StringAdapter.fromJson(reader, customScalarAdapters)
					// nullable() lets a JSON null through as null instead of having obj() try to
					// open an object.
					1 -> vendor = Vendor.obj().nullable().fromJson(reader, customScalarAdapters)
					2 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)
					// Unlike BooleanAdapter for supportDemo, NullableBooleanAdapter accepts a JSON
					// null here.
					3 -> favorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					5 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
					6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
					7 -> imageId = StringAdapter.fromJson(reader, customScalarAdapters)
					// Reads a JSON array whose elements must be strings.
					8 -> licenses = StringAdapter.list().fromJson(reader, customScalarAdapters)
					9 -> supportDemo = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// If vendor or favorite is absent it stays null, while any other absent key throws at
			// its !!.
			return web.cms.fragment.CasinoGameList.Game(
				vendorName = vendorName!!, vendor = vendor, categories = categories!!, favorite = favorite,
				id = id!!, slug = slug!!, title = title!!, imageId = imageId!!, licenses = licenses!!,
				supportDemo = supportDemo!!,
			)
		}

		/**
		 * Writes the same keys that fromJson reads, so output from this method can be read back by
		 * it.
		 */
		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: web.cms.fragment.CasinoGameList.Game,
		) {
			writer.name("vendorName")
			StringAdapter.toJson(writer, customScalarAdapters, value.vendorName)
			writer.name("vendor")
			Vendor.obj().nullable().toJson(writer, customScalarAdapters, value.vendor)
			writer.name("categories")
			Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
			writer.name("favorite")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.favorite)
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("slug")
			StringAdapter.toJson(writer, customScalarAdapters, value.slug)
			writer.name("title")
			StringAdapter.toJson(writer, customScalarAdapters, value.title)
			writer.name("imageId")
			StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
			writer.name("licenses")
			StringAdapter.list().toJson(writer, customScalarAdapters, value.licenses)
			writer.name("supportDemo")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.supportDemo)
		}

		/**
		 * Ten names; adding a field needs an entry here, a matching when branch and a write in
		 * toJson.
		 */
		val RESPONSE_NAMES: List<String> = listOf(
			"vendorName", "vendor", "categories", "favorite", "id", "slug", "title", "imageId", "licenses",
			"supportDemo",
		)
	}

	/**
	 * Builds a vendor with id, name and a list of images that may be empty but must be present.
	 */
	object Vendor : Adapter<web.cms.fragment.CasinoGameList.Vendor> {
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters,
		): web.cms.fragment.CasinoGameList.Vendor {
			var id: String? = null
			var name: String? = null
			var images: List<web.cms.fragment.CasinoGameList.Image>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
					// Each image goes through the Image adapter inside its own JSON object.
					2 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// A missing id, name or images throws here.
			return web.cms.fragment.CasinoGameList.Vendor(id = id!!, name = name!!, images = images!!)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: web.cms.fragment.CasinoGameList.Vendor,
		) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("name")
			StringAdapter.toJson(writer, customScalarAdapters, value.name)
			writer.name("images")
			Image.obj().list().toJson(writer, customScalarAdapters, value.images)
		}

		val RESPONSE_NAMES: List<String> = listOf("id", "name", "images")
	}

	/**
	 * Reads an image entry in which type is required and imageId may be null or absent.
	 */
	object Image : Adapter<web.cms.fragment.CasinoGameList.Image> {
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters,
		): web.cms.fragment.CasinoGameList.Image {
			var type: String? = null
			var imageId: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
					// A JSON null or a missing key both leave imageId as null.
					1 -> imageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Only type is forced; imageId is passed through as read.
			return web.cms.fragment.CasinoGameList.Image(type = type!!, imageId = imageId)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: web.cms.fragment.CasinoGameList.Image,
		) {
			// NullableStringAdapter below writes a JSON null when imageId is null.
			writer.name("type")
			StringAdapter.toJson(writer, customScalarAdapters, value.type)
			writer.name("imageId")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageId)
		}

		val RESPONSE_NAMES: List<String> = listOf("type", "imageId")
	}

	/**
	 * Reads a category reference made of two required strings, id and slug.
	 */
	object Category : Adapter<web.cms.fragment.CasinoGameList.Category> {
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters,
		): web.cms.fragment.CasinoGameList.Category {
			var id: String? = null
			var slug: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// A category without id or slug throws a NullPointerException.
			return web.cms.fragment.CasinoGameList.Category(id = id!!, slug = slug!!)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: web.cms.fragment.CasinoGameList.Category,
		) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("slug")
			StringAdapter.toJson(writer, customScalarAdapters, value.slug)
		}

		/**
		 * Index 0 is id and index 1 is slug, matching the branches above.
		 */
		val RESPONSE_NAMES: List<String> = listOf("id", "slug")
	}
}
