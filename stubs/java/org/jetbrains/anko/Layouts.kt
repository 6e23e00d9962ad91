// Stand-in for Anko 0.10.8 (not served here): the layout DSL the code uses, building real
// LinearLayout / RelativeLayout / Button / TextView views; Activity.verticalLayout sets the
// content view.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    /**
     * Only width, height and an init block are taken; Anko's lparams overloads with a weight or
     * copying existing params are absent.
     */
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: LinearLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = LinearLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: RelativeLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = RelativeLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

@PublishedApi
internal inline fun <T : View> ViewGroup.addDslView(view: T, init: T.() -> Unit): T {
    view.init()
    addView(view)
    return view
}

inline fun Activity.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout {
    val layout = _LinearLayout(this)
    layout.orientation = LinearLayout.VERTICAL
    layout.init()
    setContentView(layout)
    return layout
}

inline fun ViewGroup.relativeLayout(init: _RelativeLayout.() -> Unit): RelativeLayout =
        addDslView(_RelativeLayout(context), init)

/**
 * Text and init are both required here, whereas Anko also offers this builder without init or with
 * a string resource id.
 */
inline fun ViewGroup.button(text: CharSequence?, init: Button.() -> Unit): Button =
        addDslView(Button(context)) { setText(text); init() }

inline fun ViewGroup.textView(text: CharSequence?, init: TextView.() -> Unit): TextView =
        addDslView(TextView(context)) { setText(text); init() }

@Suppress("UNCHECKED_CAST")
inline fun <T : View> ViewGroup.include(@LayoutRes layoutId: Int, init: T.() -> Unit): T =
        addDslView(LayoutInflater.from(context).inflate(layoutId, this, false) as T, init)

fun RelativeLayout.LayoutParams.alignParentRight() = addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

fun RelativeLayout.LayoutParams.centerVertically() = addRule(RelativeLayout.CENTER_VERTICAL)
