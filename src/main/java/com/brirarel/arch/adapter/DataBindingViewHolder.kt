/*
 * Holds one data-binding layout: bind(data) sets its item variable, bind(extras) hands the binding
 * to an optional ExtrasBinder, and unbind releases it when recycled.
 */
package com.brirarel.arch.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brirarel.arch.BR
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder

class DataBindingViewHolder<Data>(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Data) {
        binding.setVariable(BR.item, data)
    }

    fun bind(extras: ExtrasBinder?) {
        extras?.onBindExtras(binding)
    }

    fun unbind() {
        binding.unbind()
    }
}
