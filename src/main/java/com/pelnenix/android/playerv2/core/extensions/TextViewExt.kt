package com.pelnenix.android.playerv2.core.extensions

import android.text.Html
import android.widget.TextView

/**
 * Flag 0 selects legacy HTML parsing mode.
 */
fun TextView.setHtmlText(res : Int) {
    text = Html.fromHtml(context.getString(res), 0)
}
