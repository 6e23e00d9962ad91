// Stand-in for XLib's FastAdapter (XLib is not served here): a RecyclerView adapter over the
// caller's own list, inflating layoutResource per row and handing each row to bind.
package com.library.xlib.tool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class FastAdapter<T>(private val list: List<T>, @LayoutRes private val layoutResource: Int,
                     private val bind: (ViewHolder, T, Int) -> Unit) : RecyclerView.Adapter<FastAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResource, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bind(holder, list[position], position)
}
