package cn.cyromex.basic.activity

import android.view.View
import android.widget.Toast
import cn.cyromex.basic.json.OrderDetailMsg
import com.common.utils.tools.ImagePicker

class OrderDetailActivity {

    // Copies the order number to the clipboard and confirms with a toast.
    inner class CopyOrderNumber(private val bean: OrderDetailMsg.MsgBean) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // ord_num is read when the view is clicked, not when the listener is built.
            ImagePicker.copyText(bean.ord_num.toString())
            Toast.makeText(view.context, "复制成功！", Toast.LENGTH_SHORT).show()
        }
    }
}
