/*
 * Renders a string resource's HTML markup into the text view in legacy mode.
 */
package com.pelnenix.android.playerv2.core.extensions

import android.text.Html
import android.widget.TextView

fun TextView.setHtmlText(res : Int) {
    text = Html.fromHtml(context.getString(res), Html.FROM_HTML_MODE_LEGACY)
}
