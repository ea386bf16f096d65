/*
 * Base holder that subclasses extend to show one item of type T through bind.
 */
package com.pelnenix.android.playerv2.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
