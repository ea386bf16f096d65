/*
 * Base list adapter that leaves subclasses only the job of building view holders. It creates an
 * inflater from the parent's context for them, and binds each row by passing the item at that
 * position to the holder's bind. Item diffing comes from the supplied DiffUtil callback.
 */
package com.pelnenix.android.playerv2.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseAdapter<T, ViewHolder : BaseViewHolder<T>>(
    diffUtilItemCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseViewHolder<T>>(diffUtilItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return createViewHolder(layoutInflater, parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Called from onCreateViewHolder with that inflater; viewType is passed through unchanged.
     */
    protected abstract fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<T>
}
