/*
 * Extension helpers for an Android app: Glide image loading into an ImageView, number and text
 * formatting, flow retry and enum lookup. Every Glide loader first checks isValidForGlide on the
 * view's context. Loaders that accept strings pass them through appendDomainPrefixToUrlIfNeed. The
 * sized loaders cap both sides at 512 and deliver through a CustomTarget that turns
 * PictureDrawable results into bitmaps via toBitmap. The number formatters turn a null Double into
 * zero, and the string parsers turn commas into dots before parsing.
 */
package bet.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * Calls loaded when the request ends, whether it fails or succeeds. Both listener methods return
 * false, so Glide still shows the error drawable or the resource itself. Placeholder and error are
 * applied only when non-null.
 */
fun ImageView.loadGlide(
    url: String?,
    placeHolder: Int? = null,
    error: Int? = null,
    loaded: (() -> Unit)? = null,
) {
    if (!context.isValidForGlide()) return
    Glide.with(context)
        .load(url.appendDomainPrefixToUrlIfNeed())
        .let { builder ->
            placeHolder?.let {
                builder.placeholder(it)
            } ?: builder
        }.let { builder ->
            error?.let {
                builder.error(it)
            } ?: builder
        }.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                loaded?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                loaded?.invoke()
                return false
            }

        })
        .into(this)
}

/**
 * Loads the url as a Bitmap into the Target that the caller builds from this view, so the caller
 * decides how the bitmap is shown; no error drawable is set.
 */
fun ImageView.loadGlide(
    url: String?,
    placeHolder: Int? = null,
    target: (ImageView) -> Target<Bitmap>
) {
    if (!context.isValidForGlide()) return
    Glide.with(context)
        .asBitmap()
        .load(url.appendDomainPrefixToUrlIfNeed())
        .let { builder ->
            placeHolder?.let { builder.placeholder(it) } ?: builder
        }
        .into(target.invoke(this))
}

fun ImageView.loadGlide(
    data: Any?,
    placeHolder: Int? = null,
) {
    if (!context.isValidForGlide()) return
    // A non-empty String loads as a prefixed URL; anything else loads only if it is an Int
    // resource id, so an empty string or another type loads null.
    Glide.with(context)
        .load(
            if ((data is String).not() || (data as String).isEmpty()) data as? Int else {
                (data as? String).appendDomainPrefixToUrlIfNeed()
            }
        )
        .let { builder -> placeHolder?.let { builder.placeholder(it) } ?: builder }
        .into(this)
}

fun ImageView.loadGlide(
    data: Any?,
    placeHolder: Int? = null,
    height: Int,
    width: Int,
    error: Int? = null
) {
    if (!context.isValidForGlide()) return
    // Requested size is capped at 512px on each side
    val targetHeight = if (height > 512) 512 else height
    val targetWidth = if (width > 512) 512 else width
    // For height 800 and width 300 the request becomes width 300, height 512; override and
    // CustomTarget both take width first.
    Glide.with(context)
        .load(
            if ((data is String).not() || (data as String).isEmpty()) data as? Int else {
                (data as? String).appendDomainPrefixToUrlIfNeed()
            }
        )
        .let { builder -> placeHolder?.let { builder.placeholder(it) } ?: builder }
        .let { builder -> error?.let { builder.error(it) } ?: builder }
        .override(targetWidth, targetHeight)
        .into(object : CustomTarget<Drawable>(targetWidth, targetHeight) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Picture-backed drawables are drawn into a bitmap at their intrinsic size before
                // display.
                if (resource is PictureDrawable) {
                    this@loadGlide.setImageBitmap(resource.toBitmap())
                    return
                }
                this@loadGlide.setImageDrawable(resource)
            }

            // Drops the drawable Glide is releasing, so the view stops referencing it.
            override fun onLoadCleared(placeholder: Drawable?) {
                this@loadGlide.setImageDrawable(null)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                placeholder?.let {
                    this@loadGlide.setImageDrawable(it)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                errorDrawable?.let {
                    this@loadGlide.setImageDrawable(errorDrawable)
                }
            }
        })
}

/**
 * Uses the same input handling and 512 cap as the sized loadGlide, but placeholder and error are
 * required and results go through customTarget.
 */
fun ImageView.loadGlideSvg(
    data: Any?,
    placeHolder: Int,
    height: Int,
    width: Int,
    error: Int,
) {
    if (!context.isValidForGlide()) return
    val targetUrl = if ((data is String).not() || (data as String).isEmpty()) data as? Int else {
        (data as? String).appendDomainPrefixToUrlIfNeed()
    }
    val targetHeight = if (height > 512) 512 else height
    val targetWidth = if (width > 512) 512 else width
    Glide.with(context)
        .load(targetUrl)
        .error(error)
        .placeholder(placeHolder)
        .override(targetWidth, targetHeight)
        .into(customTarget(this, targetWidth, targetHeight))
}

fun ImageView.loadGlide(
    drawable: Int?,
    placeHolder: Int? = null,
) {
    // A null id returns before the context check; the id is resolved to a Drawable through
    // ContextCompat before Glide loads it.
    if (drawable == null) return
    if (!context.isValidForGlide()) return
    Glide.with(context)
        .load(ContextCompat.getDrawable(context, drawable))
        .let { builder -> placeHolder?.let { builder.placeholder(it) } ?: builder }
        .into(this)
}

/**
 * A null context gives false; an Activity passes only while neither destroyed nor finishing; any
 * other Context passes.
 */
fun Context?.isValidForGlide(): Boolean {
    val context = this ?: return false
    return when (context) {
        is Activity -> {
            context.isDestroyed.not() && context.isFinishing.not()
        }
        else -> {
            true
        }
    }
}

// Replaces the first item matching the predicate; falls back to notFound when nothing matches
fun <T> Collection<T>.changeItem(
    predicate: (T) -> Boolean,
    action: (T) -> T,
    notFound: ((Collection<T>) -> Collection<T>)? = null
): List<T> = toMutableList().let { target ->
    target.forEachIndexed { index, item ->
        if (predicate.invoke(item)) {
            // Only the first match is replaced, and the copy is returned at once: [1, 2, 2] with
            // predicate it == 2 and action it * 10 gives [1, 20, 2].
            target.getOrNull(index)?.let { target[index] = action.invoke(it) }
            return target.toList()
        }
    }
    // With no match, notFound receives the original collection, not the copy; without notFound an
    // unchanged copy is returned.
    if (notFound != null) {
        notFound.invoke(this).toList()
    } else {
        this.toList()
    }
}

/**
 * DecimalFormat("#.##") uses the default locale, keeps up to two decimals and drops trailing
 * zeros: 12.5 with "USD" gives "12.5 USD", and null gives "0 USD".
 */
fun Double?.toProfileValue(currencyCode: String): String {
    var value = (this ?: 0.0)
    return String.format("%s %s", DecimalFormat("#.##").format(value), currencyCode)
}

fun Double?.toProfileValue(): String {
    var value = (this ?: 0.0)
    return String.format("%s", DecimalFormat("#.##").format(value))
}

/**
 * Always two decimals with a dot separator: 1.5 gives "1.50".
 */
fun Double?.toBonusValue(): String {
    return String.format(Locale.ENGLISH, "%.2f", this)
}

/**
 * Null becomes 0.00, and a null currency leaves a trailing space that trim removes, giving "0.00".
 */
fun Double?.toBonusValue(currencyCode: String?): String {
    var value = (this ?: 0.0)
    return String.format(Locale.ENGLISH, "%.2f %s", value, currencyCode ?: "").trim()
}

fun String?.removeSpace(): String {
    return this?.replace(" ", "") ?: ""
}

fun String.isOnlyLatinText(): Boolean {
    // Accepts letters, digits and underscores, with whitespace allowed only before or between
    // them: "  ab c" matches, "ab " does not, and the empty string matches.
    return "^[_A-Za-z0-9]*((\\s)*[_A-Za-z0-9])*\$".toRegex().matches(this)
}

fun String.filterOnlyLatinAndDigitText(): String {
    // Keeps letters, digits and spaces only; unlike isOnlyLatinText it removes underscores and
    // tabs.
    return this.replace(Regex("[^A-Za-z0-9 ]"), "")
}

fun String.indexOfWithDefault(string: String, defaultIndex: Int): Int {
    return this.indexOf(string).let {
        if (it >= 0) it else defaultIndex
    }
}

fun PictureDrawable.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawPicture(picture)
    return bitmap
}

fun String?.appendDomainPrefixToUrlIfNeed(): String {
    if (this.isNullOrEmpty()) return ""
    if ((this.contains("https:/") || this.contains("http:/"))) {
        return this
    } else {
        val targetString = "https:/"
        return targetString + this
    }
}

/**
 * Backs loadGlideSvg with the same callbacks as the anonymous target in the sized loadGlide.
 */
private fun customTarget(view: ImageView, width: Int, height: Int) =
    object : CustomTarget<Drawable>(width, height) {
        override fun onLoadCleared(placeholder: Drawable?) {
            view.setImageDrawable(null)
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            placeholder?.let {
                view.setImageDrawable(placeholder)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            errorDrawable?.let {
                view.setImageDrawable(errorDrawable)
            }
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // SVG results arrive as PictureDrawable and are rendered into a bitmap
            if (resource is PictureDrawable) {
                view.setImageBitmap(resource.toBitmap())
                return
            }
            view.setImageDrawable(resource)
        }
    }

suspend fun <T> Flow<T>.retryFlow(
    limit: Int = 3,
    delay: Long = 1000,
): Flow<T> {
    // Attempts count from zero, so limit 3 allows four retries, each after the delay, and the flow
    // is collected up to five times before the error propagates; every exception type is retried.
    return this.retryWhen { _, attempt ->
        if (attempt <= limit) {
            delay(delay)
            true
        } else {
            false
        }
    }
}

inline fun <reified T : Enum<T>, C> C.mapEnum(defaultItem: T, predicate: T.(C) -> Boolean): T {
    // Returns the first constant, in declaration order, whose predicate accepts the receiver;
    // otherwise defaultItem.
    return enumValues<T>().find { next -> next.predicate(this) } ?: defaultItem
}

fun String?.asSafeDouble(): Double {
    // "1,5" gives 1.5, but "1,234.5" becomes "1.234.5" and, like null, gives 0.0.
    return this?.replace(",", ".")?.toDoubleOrNull() ?: return 0.0
}

fun String.removeEndZero(): String {
    // Truncates with RoundingMode.DOWN and drops trailing zeros: "2,50" gives "2.5" and "1.999"
    // gives "1.99". Unparsable input comes back with its commas turned into dots, and output
    // commas are replaced because the locale may format with them.
    return try {
        (DecimalFormat("#.##").apply { roundingMode = RoundingMode.DOWN })
            .format(replace(",", ".").toDoubleOrNull() ?: return replace(",", "."))
            .replace(",", ".")
    } catch (e: Exception) {
        replace(",", ".")
    }
}
