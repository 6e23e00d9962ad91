/*
 * Lets the user rate an order with one of three grades, pick preset comment phrases for that grade
 * and submit them. The header is filled from intent extras, and the phrase list is fetched once
 * into commentContent. Tapping a grade sets chooseText and calls updateCommentList, which refills
 * showList for the grid and drops hidden picks from chooseSet. Grid taps toggle chooseSet, and
 * submit sends the order id, grade and chosen phrase strings.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.TextView

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.json.CommentContentMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.basic.tool.setStatusCanClick
import cn.cyromex.basic.tool.setStatusCanNotClick

import com.library.xlib.tool.FastAdapter
import com.xloger.xlib.tool.backgroundCompat

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class CommentOrderActivity:BaseActivity() {

    companion object launcher {

        /**
         * Starts this screen with the extras that afterCreate reads, so the keys here must match
         * those read there.
         */
        fun newInstance(context: Context, orderId: String,
                        title: String, text1: String, text2: String, imageSrc: String) {
            context.startActivity<CommentOrderActivity>(
                    "orderId" to orderId,
                    "title" to title,
                    "text1" to text1,
                    "text2" to text2,
                    "image" to imageSrc
            )
        }
    }

    /**
     * Holds 0 until a grade view is tapped, then 1, 2 or 3.
     */
    var chooseText = 0

    val commentContent = mutableListOf<CommentContentMsg.MsgBean>()

    /**
     * Holds the phrases the user ticked; the grid shows an item as checked when it is in this set.
     */
    protected var chooseSet = mutableSetOf<CommentContentMsg.MsgBean>()

    override fun getLayoutId() = R.layout.activity_comment_order

    /**
     * Backs the grid adapter; it is cleared and refilled in place so the adapter keeps the same
     * list reference.
     */
    val showList = mutableListOf<CommentContentMsg.MsgBean>()

    val textList = mutableListOf<TextView>()

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar(intent.getStringExtra("title"))

        findViewById<TextView>(R.id.co_route).text = intent.getStringExtra("text1")
        findViewById<TextView>(R.id.co_author).text = intent.getStringExtra("text2")
        ImageTool.loadAvatar(intent.getStringExtra("image"), findViewById(R.id.co_avatar),this)

        // The reply may arrive before or after a grade is tapped; updateCommentList filters by
        // whatever chooseText holds at that moment.
        NetCreator.getCommentChooseContent(MsgCallBack<CommentContentMsg>()
                .onSuccess {
                    commentContent.clear()
                    commentContent.addAll(it.msg)
                    updateCommentList()
                }
                .onError { toast("加载评语失败：$it") })

        // Submit stays disabled until a grade is tapped, so a sent grade is always 1 to 3.
        findViewById<Button>(R.id.co_submit).setStatusCanNotClick()

        findViewById<Button>(R.id.co_submit).onClick {
            // Only the phrase strings are sent; a successful reply closes the screen.
            NetCreator.commentOrder(intent.getStringExtra("orderId"),chooseText, chooseSet.map { it.str }
                    .toList(),MsgCallBack<BasicMsg>()
                    .onSuccess {
                        toast("评论成功！")
                        finish()
                    }
                    .onError { toast("评论发布失败：$it") })
        }

        textList.add(findViewById(R.id.co_t1))
        textList.add(findViewById(R.id.co_t2))
        textList.add(findViewById(R.id.co_t3))

        for ( textView in textList) {
            textView.onClick {
                findViewById<Button>(R.id.co_submit).setStatusCanClick()
                // The chosen rating is the 1-based position of the tapped text view
                chooseText = (textList.indexOf(textView) + 1)
                updateCommentList()

                // The tapped view turns red and the others go back to text2. Drawable.setTint
                // needs API 21, so older devices only change the text colour.
                textView.textColorResource = R.color.red
                val drawable = textView.backgroundCompat
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable?.setTint(ContextCompat.getColor(this@CommentOrderActivity, R.color.red))
                }
                textView.backgroundCompat = drawable

                // Views are told apart by id, so the three views need distinct ids.
                textList.filter { it.id != textView.id }.forEach { textView ->
                    textView.textColorResource = R.color.text2
                    val drawable = textView.backgroundCompat
                    if (Build.VERSION.SDK_INT >= 21) {
                        drawable?.setTint(ContextCompat.getColor(this@CommentOrderActivity, R.color.text2))
                    }
                    textView.backgroundCompat = drawable
                }
            }
        }

        val recyclerView: RecyclerView = findViewById(R.id.co_content)
        // The phrases are laid out in two columns.
        recyclerView.layoutManager = GridLayoutManager(this,2)
        recyclerView.adapter = FastAdapter<CommentContentMsg.MsgBean>(showList, R.layout.item_choose_multi_type){
            holder, bean, _ ->
            holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.item_choose_multi_type_text).text = bean.str
            holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.item_choose_multi_type_text).isChecked = chooseSet.contains(bean)
            holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.item_choose_multi_type_text).onClick {
                // Toggles membership, then redraws every item so each checked state matches the
                // set.
                if (chooseSet.contains(bean)) chooseSet.remove(bean)
                else {
                    chooseSet.add(bean)
                }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebuilds the visible phrases for the current grade and role. For example, chooseText 2 for
     * an owner keeps phrases with grade "2" and aim_type "1"; for a driver, aim_type must be "2";
     * for any other role, aim_type must be empty.
     */
    fun updateCommentList(){
        showList.clear()
        showList.addAll(commentContent.filter { it.grade == chooseText.toString()
                && it.aim_type ==
                if (Dool.constant.isOwner()) "1"
                else if (Dool.constant.isDriver()) "2"
                else ""
        })
        // Keeps only picks still shown, so phrases ticked under an earlier grade are not
        // submitted.
        chooseSet.retainAll(showList)
        findViewById<RecyclerView>(R.id.co_content).adapter?.notifyDataSetChanged()
    }


}
