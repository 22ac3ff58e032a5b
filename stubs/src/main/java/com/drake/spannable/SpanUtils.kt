// Stand-in for Spannable's com.drake.spannable extensions (liangjingkanji/Spannable):
// setSpan / addSpan / replaceSpan / replaceSpanFirst on CharSequence.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Applies [what] (one span, or an array / list of spans) to the whole text. */
@JvmOverloads
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val sb = SpannableStringBuilder(this)
    applySpans(sb, what, 0, sb.length, flags)
    return sb
}

/** Appends [text] with [what] (a span, an array / list of spans, or null) applied to the appended part. */
@JvmOverloads
fun CharSequence.addSpan(
    text: CharSequence?,
    what: Any? = null,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
): CharSequence {
    val sb = SpannableStringBuilder(this)
    val start = sb.length
    sb.append(text ?: "")
    applySpans(sb, what, start, sb.length, flags)
    return sb
}

/**
 * Replaces every match of [regex]. [replacement] returns a span (or array / list of spans) to put on the
 * matched text, a CharSequence to put in place of it (spans inside are kept), or null to leave it.
 * [quoteGroup]: with a CharSequence result, keep only group 1 of the match.
 */
@JvmOverloads
fun CharSequence.replaceSpan(
    regex: Regex,
    quoteGroup: Boolean = false,
    replacement: (MatchResult) -> Any?,
): CharSequence = replaceMatches(this, regex.findAll(this).toList(), quoteGroup, replacement)

/** Replaces every occurrence of the literal [oldValue]; see replaceSpan(Regex). */
@JvmOverloads
fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?,
): CharSequence = replaceSpan(literal(oldValue, ignoreCase), false, replacement)

/** Like replaceSpan but only the first match. */
@JvmOverloads
fun CharSequence.replaceSpanFirst(
    regex: Regex,
    quoteGroup: Boolean = false,
    replacement: (MatchResult) -> Any?,
): CharSequence = replaceMatches(this, listOfNotNull(regex.find(this)), quoteGroup, replacement)

@JvmOverloads
fun CharSequence.replaceSpanFirst(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?,
): CharSequence = replaceSpanFirst(literal(oldValue, ignoreCase), false, replacement)

private fun literal(value: String, ignoreCase: Boolean): Regex =
    if (ignoreCase) Regex(Regex.escape(value), RegexOption.IGNORE_CASE) else Regex(Regex.escape(value))

private fun replaceMatches(
    source: CharSequence,
    matches: List<MatchResult>,
    quoteGroup: Boolean,
    replacement: (MatchResult) -> Any?,
): CharSequence {
    if (matches.isEmpty()) return source
    val sb = SpannableStringBuilder(source)
    // right to left so earlier ranges stay valid
    for (m in matches.asReversed()) {
        val start = m.range.first
        val end = m.range.last + 1
        when (val r = replacement(m) ?: continue) {
            is CharSequence -> {
                val text: CharSequence =
                    if (quoteGroup && m.groups.size > 1 && r !is Spanned) m.groupValues[1] else r
                sb.replace(start, end, text)
            }
            else -> applySpans(sb, r, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return sb
}

private fun applySpans(sb: SpannableStringBuilder, what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Array<*> -> what.forEach { applySpans(sb, it, start, end, flags) }
        is List<*> -> what.forEach { applySpans(sb, it, start, end, flags) }
        else -> sb.setSpan(what, start, end, flags)
    }
}
