/*
 * General-purpose Kotlin helpers shared across the app: list and collection tweaks, suspend retry
 * and periodic-task helpers, HTML string cleanup, Navigation result passing, and Android API-level
 * shims. Nothing here holds state; each function works only on its receiver and arguments. The
 * wide combine overloads pair their source flows and feed the pairs into a combine with fewer
 * inputs, so any number of flows up to twelve ends in a library combine. The remaining helpers map
 * auth-state transitions and a gambling type to navigation destinations.
 */
package bet.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import bet.R
import bet.core.enums.EGamblingType
import bet.core.navigation.MessageRoute
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.data.model.profile.NavigationUserSettings
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive

/**
 * Throws IndexOutOfBoundsException when the list has fewer than two elements; third() likewise
 * needs at least three.
 */
public fun <T> List<T>.second(): T {
    return this[1]
}

public fun <T> List<T>.third(): T {
    return this[2]
}

/**
 * Matches the exact, case-sensitive constant name and returns null instead of throwing like
 * valueOf does.
 */
public inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    return T::class.java.enumConstants?.find { it.name == name }
}

/**
 * color is a color resource id, resolved to a color int against the view's context before the
 * filter is applied.
 */
public fun ImageView.setFilter(color: Int, diffMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) = setColorFilter(ContextCompat.getColor(context, color), diffMode)

public fun Date.isResultEvent(): Boolean {
    // The year is compared first, then the day of year. An event on 31 Dec (day 365) checked on
    // 2 Jan (day 2) of the next year is reported as past.
    val eventDateInstance = Calendar.getInstance().apply {
        time = this@isResultEvent
    }
    val eventDate = eventDateInstance.get(Calendar.DAY_OF_YEAR)
    val eventYear = eventDateInstance.get(Calendar.YEAR)
    // The same Calendar instance is reused, so eventDate and eventYear must be read before its
    // time is reset to now.
    val currentDate = eventDateInstance.apply { time = Date() }.get(Calendar.DAY_OF_YEAR)
    val currentYear = eventDateInstance.get(Calendar.YEAR)
    // Only whole calendar days in the default time zone are compared, so an event earlier today
    // returns false.
    return currentYear > eventYear || (currentYear == eventYear && currentDate > eventDate)

}

public fun Float.pxToDp(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

/**
 * Empties the receiver and refills it in place, returning the same instance; data must not be this
 * same list, since clear() would empty it before addAll runs.
 */
public fun <T> ArrayList<T>.bindData(data: List<T>): List<T> {
    clear()
    this.addAll(data)
    return this
}

/**
 * Works on a copy, so the receiver is never changed. Matching items are replaced by action; other
 * items are replaced by notPredicate only when it returns non-null. If nothing matched and
 * notFound is given, notFound's result on the original collection is returned and every
 * notPredicate change is dropped.
 */
public fun <T> Collection<T>.changeListItems(predicate: (T) -> Boolean, action: (T) -> T, notPredicate: ((T) -> T)? = null, notFound: ((Collection<T>) -> Collection<T>)? = null): List<T> {
    var isFind = false
    val list = this.toMutableList()
    for (i in 0 until list.size) {
        if (predicate(list[i])) {
            isFind = true
            // getOrNull returns null for a null element of a nullable T, so such elements are left
            // unchanged.
            list.getOrNull(i)?.let {
                val item = action(it)
                list[i] = item
            }
        } else list.getOrNull(i)?.let {
            val item = notPredicate?.invoke(it)
            if (item != null) {
                list[i] = item
            }
        }
    }
    return if (!isFind && notFound != null) notFound(this).toList()
    else list.toList()
}

/**
 * An out-of-range position returns an unchanged copy instead of throwing.
 */
public fun <T> Collection<T>.changeItemByPosition(
    position: Int = 0,
    action: (T) -> T
): List<T> {
    val list = this.toMutableList()
    list.getOrNull(position)?.let {
        val item = action(it)
        list[position] = item
    }
    return list.toList()
}



/**
 * With retry = 3, the first two attempts swallow exceptions, log them and wait; the third runs
 * unguarded, so its exception reaches the caller. With retry of 1 or less, the loop is skipped and
 * action runs once.
 */
public suspend fun <T> retryAction(retry: Int = 3, delayBetweenTry: Long = 1000, action: suspend () -> T): T {
    for (i in 0 until retry - 1) {
        try {
            return action()
        } catch (e: Exception) {
            Log.i("retryActions", e.message.toString())
            delay(delayBetweenTry)
        }
    }
    return action()
}

/**
 * A result that fails predicate is turned into an exception, so it is logged and retried just like
 * a thrown failure.
 */
public suspend fun <T> retryAction(predicate: (T) -> Boolean, retry: Int = 3, delayBetweenTry: Long = 1000, action: suspend () -> T): T {
    for (i in 0 until retry - 1) {
        try {
            val result = action()
            if (predicate(result)) return result
            else throw Exception("Not predicate")
        } catch (e: Exception) {
            Log.i("retryActions", e.message.toString())
            delay(delayBetweenTry)
        }
    }
    return action()
}

/**
 * The first run happens only after one delay, and then again after each further delay until the
 * scope is cancelled. A repeatMillis of zero or less runs action exactly once, immediately. An
 * exception from action ends the loop and fails the returned Deferred.
 */
public fun CoroutineScope.launchPeriodicTaskAsync(
    repeatMillis: Long,
    action: suspend () -> Unit
): Deferred<Unit> = async {
    if (repeatMillis > 0) {
        while (isActive) {
            delay(repeatMillis)
            action()
        }
    } else {
        action()
    }
}

/**
 * On API 24 and above, FROM_HTML_MODE_LEGACY gives the same result as the deprecated one-argument
 * call used below it.
 */
public fun String.convertToHtml(): CharSequence {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

public fun String.deleteHtmlHeader(): String {
    // Without DOT_MATCHES_ALL, '.' stops at line breaks, and the greedy .* removes everything from
    // the first <h1> to the last </h1> on the same line.
    val r = """<h1>.*<\/h1>""".toRegex()
    return this.replace(r, "")
}

public fun String.deleteHtmlComments(): String {
    // The lazy .*? with DOT_MATCHES_ALL removes each comment separately, including comments that
    // span several lines.
    val r = """<!--.*?-->""".toRegex(setOf(RegexOption.DOT_MATCHES_ALL))
    return this.replace(r, "")
}

/**
 * Drops the first three characters and adds '#', for example "#FFA0B0C0" becomes "#A0B0C0". Input
 * shorter than three characters throws.
 */
public fun String.convertHexToHtmlHex(): String {
    val string = this.substring(3)
    return "#$string"
}

/**
 * Parts are joined with no separator, so ("a", "bc") and ("ab", "c") both give "abc".
 */
public fun createKey(vararg objects: Any): String {
    val sb = java.lang.StringBuilder()
    for (obj in objects) {
        sb.append(obj.toString())
    }
    return sb.toString()
}

/**
 * A null receiver or a null add counts as empty, so the result is never null.
 */
public fun <T> Collection<T>?.mergeList(add: List<T>?): List<T> {
    val list = ArrayList<T>()
    list.addAll(this ?: emptyList())
    list.addAll(add ?: emptyList())
    return list.toList()
}

/**
 * Reads from the current back-stack entry's saved state; pairs with setNavigationResult, which
 * writes to the previous entry, so a fragment that sets a result before popping is seen by the
 * fragment below it under the same key. Returns null when there is no entry.
 */
public fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? {
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}


public fun <T> Fragment.setNavigationResult(key: String, result: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}


/**
 * The combined flow emits only after all six sources have emitted once, because each pair flow
 * first needs both of its sources. After that, any new value re-runs transform with the latest of
 * the others.
 */
public fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (a: T1, b: T2, c: T3, d: T4, e: T5, f: T6) -> R
): Flow<R> {
    val flow12 = flow1.combine(flow2) { a, b -> a to b }
    val flow34 = flow3.combine(flow4) { a, b -> a to b }
    val flow56 = flow5.combine(flow6) { a, b -> a to b }

    return combine(flow12, flow34, flow56) { (a, b), (c, d), (e, f) ->
        transform(a, b, c, d, e, f)
    }
}

/**
 * Same pairing and emission rules as the six-flow combine above, under a distinct name.
 */
public fun <T1, T2, T3, T4, T5, T6, R> combineSix(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (a: T1, b: T2, c: T3, d: T4, e: T5, f: T6) -> R
): Flow<R> {
    val flow12 = flow1.combine(flow2) { a, b -> a to b }
    val flow34 = flow3.combine(flow4) { a, b -> a to b }
    val flow56 = flow5.combine(flow6) { a, b -> a to b }

    return combine(flow12, flow34, flow56) { (a, b), (c, d), (e, f) ->
        transform(a, b, c, d, e, f)
    }
}

/**
 * Three pair flows plus flow7 make four inputs, which a library combine overload accepts directly.
 */
public fun <T1, T2, T3, T4, T5, T6, T7, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    transform: suspend (a: T1, b: T2, c: T3, d: T4, e: T5, f: T6, g: T7) -> R
): Flow<R> {
    val flow12 = flow1.combine(flow2) { a, b -> a to b }
    val flow34 = flow3.combine(flow4) { a, b -> a to b }
    val flow56 = flow5.combine(flow6) { a, b -> a to b }

    return combine(flow12, flow34, flow56, flow7) { (a, b), (c, d), (e, f), g ->
        transform(a, b, c, d, e, f, g)
    }
}

public fun <T1, T2, T3, T4, T5, T6, T7, T8, R> combineExtend(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    transform: suspend (a: T1, b: T2, c: T3, d: T4, e: T5, f: T6, g: T7, h: T8) -> R
): Flow<R> {
    val flow12 = flow1.combine(flow2) { a, b -> a to b }
    val flow34 = flow3.combine(flow4) { a, b -> a to b }
    val flow56 = flow5.combine(flow6) { a, b -> a to b }
    val flow78 = flow7.combine(flow8) { a, b -> a to b }

    return combine(flow12, flow34, flow56, flow78) { (a, b), (c, d), (e, f), (g, h) ->
        transform(a, b, c, d, e, f, g, h)
    }
}

public fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> combineExtend(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    transform: suspend (a: T1, b: T2, c: T3, d: T4, e: T5, f: T6, g: T7, h: T8, i: T9) -> R
): Flow<R> {
    val flow12 = flow1.combine(flow2) { a, b -> a to b }
    val flow34 = flow3.combine(flow4) { a, b -> a to b }
    val flow56 = flow5.combine(flow6) { a, b -> a to b }
    val flow78 = flow7.combine(flow8) { a, b -> a to b }

    // Four pairs plus flow9 make five flows, the largest typed combine in the library.
    return combine(flow12, flow34, flow56, flow78, flow9) { (a, b), (c, d), (e, f), (g, h), i ->
        transform(a, b, c, d, e, f, g, h, i)
    }
}

public fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> combineExtend(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    flow10: Flow<T10>,
    transform: suspend (a: T1, b: T2, c: T3, d: T4, e: T5, f: T6, g: T7, h: T8, i: T9, j: T10) -> R
): Flow<R> {
    val flow12 = flow1.combine(flow2) { a, b -> a to b }
    val flow34 = flow3.combine(flow4) { a, b -> a to b }
    val flow56 = flow5.combine(flow6) { a, b -> a to b }
    val flow78 = flow7.combine(flow8) { a, b -> a to b }
    val flow910 = flow9.combine(flow10) { a, b -> a to b }

    return combine(flow12, flow34, flow56, flow78, flow910) { (a, b), (c, d), (e, f), (g, h), (i, j) ->
        transform(a, b, c, d, e, f, g, h, i, j)
    }
}

public fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> combineExtend(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    flow10: Flow<T10>,
    flow11: Flow<T11>,
    transform: suspend (a: T1, b: T2, c: T3, d: T4, e: T5, f: T6, g: T7, h: T8, i: T9, j: T10, k: T11) -> R
): Flow<R> {
    val flow12 = flow1.combine(flow2) { a, b -> a to b }
    val flow34 = flow3.combine(flow4) { a, b -> a to b }
    val flow56 = flow5.combine(flow6) { a, b -> a to b }
    val flow78 = flow7.combine(flow8) { a, b -> a to b }
    val flow910 = flow9.combine(flow10) { a, b -> a to b }

    // Passing six flows resolves to this file's six-flow combine, which pairs them again before
    // the library call.
    return combine(flow12, flow34, flow56, flow78, flow910, flow11) { (a, b), (c, d), (e, f), (g, h), (i, j), k ->
        transform(a, b, c, d, e, f, g, h, i, j, k)
    }
}

public fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, R> combineExtend(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    flow10: Flow<T10>,
    flow11: Flow<T11>,
    flow12: Flow<T12>,
    transform: suspend (a: T1, b: T2, c: T3, d: T4, e: T5, f: T6, g: T7, h: T8, i: T9, j: T10, k: T11, l: T12) -> R
): Flow<R> {
    val flow1to2 = flow1.combine(flow2) { a, b -> a to b }
    val flow34 = flow3.combine(flow4) { a, b -> a to b }
    val flow56 = flow5.combine(flow6) { a, b -> a to b }
    val flow78 = flow7.combine(flow8) { a, b -> a to b }
    val flow910 = flow9.combine(flow10) { a, b -> a to b }
    val flow1112 = flow11.combine(flow12) { a, b -> a to b }

    // Six pair flows also go through this file's six-flow combine, so values are nested in pairs
    // twice before transform runs.
    return combine(flow1to2, flow34, flow56, flow78, flow910, flow1112) { (a, b), (c, d), (e, f), (g, h), (i, j), (k, l) ->
        transform(a, b, c, d, e, f, g, h, i, j, k, l)
    }
}

/**
 * True only when the state moves between NO_AUTH and either verification state, in either
 * direction. A move from NO_VERIFICATION to FULL_VERIFICATION returns false.
 */
public fun AuthStateData.isChangeSign(): Boolean {
    val fromVerificationToNoAuth =
        (this.previousState == EUserState.FULL_VERIFICATION || this.previousState == EUserState.NO_VERIFICATION)
            && this.currentState == EUserState.NO_AUTH
    val fromNoAuthToVerificationBets =
        (this.previousState == EUserState.NO_AUTH && (this.currentState == EUserState.FULL_VERIFICATION || this.currentState == EUserState.NO_VERIFICATION))
    return fromVerificationToNoAuth || fromNoAuthToVerificationBets
}


/**
 * Both branches throw NameNotFoundException when the package is not installed. From API 33, the
 * int flags are wrapped in PackageInfoFlags as a long.
 */
@Throws(PackageManager.NameNotFoundException::class)
public fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }


public inline fun debugAction(block: () -> Unit) {
    // Does nothing in this build; the block is never run.
}

/**
 * The three destinations use the same conditions, so the graph, fragment and route always agree.
 * For example, isAuth = true with CASINO gives navigation_casino, lobbyCasinoFragment and
 * CasinoScreenRoute. With isAuth = false, MIXED, or the excluded product type, all three point to
 * home.
 */
public fun EGamblingType.asNavigationSettings(isAuth: Boolean): NavigationUserSettings {
    val graphDest =
        if (isAuth && getProductType() != EProductType.GGBET_UA && this != EGamblingType.MIXED) {
            if (this == EGamblingType.CASINO) R.id.navigation_casino else R.id.nav_gg_bets
        } else R.id.nav_home
    val fragmentDest =
        if (isAuth && getProductType() != EProductType.GGBET_UA && this != EGamblingType.MIXED) {
            if (this == EGamblingType.CASINO) R.id.lobbyCasinoFragment else R.id.betsFragment
        } else R.id.homeFragment
    // The order of the when branches mirrors the if conditions above: not signed in, the excluded
    // product type, and MIXED each route home before the casino and bets cases are checked.
    val route =
        when {
            !isAuth -> MessageRoute.Home()
            getProductType() == EProductType.GGBET_UA -> MessageRoute.Home()
            this == EGamblingType.MIXED -> MessageRoute.Home()
            this == EGamblingType.CASINO -> MessageRoute.CasinoScreenRoute()
            else -> MessageRoute.Bets()
        }
    return NavigationUserSettings(graphDest, fragmentDest, route)
}
