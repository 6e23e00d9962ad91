/*
 * Lets a driver edit or delete an existing truck record. The form is filled from a sticky event
 * carrying the current truck info. Type, size and brand come back from chooser screens as
 * event-bus results, and photos come from the image picker through activity results. On submit,
 * the required fields are checked and any newly picked photos are uploaded first. The resulting
 * keys and the accumulated inputMap then go to the update request, and the screen finishes when
 * the update or delete succeeds.
 */
package cn.cyromex.driver.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.data.MessageHelper
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.json.GetTruckViewListMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.driver.R
import com.event.bus.helper.EventBusHelper

import com.common.utils.tools.ImagePicker
import com.common.android.util.LogUtil

import kotlinx.android.synthetic.main.activity_truck_info_check.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.imageBitmap
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColorResource

class TruckInfoCheckActivity : BaseActivity()
{
	/**
	 * Replaced in afterCreate by the "id" intent extra, and used by both the update and delete
	 * requests.
	 */
	var truckId="0"
	/**
	 * Stored image keys received in onGetInfo, which loads them into the two image views.
	 */
	var key1 = ""
	var key2 = ""
	/**
	 * An empty string means no new photo was picked for that slot; onActivityResult sets the path.
	 */
	var truckImagePath = ""
	var licenseImagePath =  ""
	/**
	 * Collects the fields sent with the update: type_id, size_id and brand_id from onChipResult,
	 * plate_num at submit, and img or dl_img after a single-photo upload. A linked map keeps
	 * insertion order.
	 */
	val inputMap: MutableMap<String, String> =  linkedMapOf()

	override fun getLayoutId() = R.layout.activity_truck_info_check

	override fun afterCreate(savedInstanceState: Bundle?)
	{
		truckId=intent.getStringExtra("id")
		setActionBar("修改货车信息")
		// 上传车辆照片
		alter_car_img.onClick { ImagePicker.select(this@TruckInfoCheckActivity, 1) }
		// 上传行驶本照片
		alter_car_driving_img.onClick { ImagePicker.select(this@TruckInfoCheckActivity, 2) }
		//选择车型
		alter_car_type.onClick { ChooseTruckTypeActivity.start(this@TruckInfoCheckActivity, 1) }
		//选择品牌
		alter_car_brand.onClick { ChooseTruckTypeActivity.start(this@TruckInfoCheckActivity, 2) }
		//选择尺寸
		alter_car_size.onClick { ChooseTruckTypeActivity.start(this@TruckInfoCheckActivity, 0) }
		// On success the truck view list is stored in MessageHelper.truckViewListMsg; a failure
		// only shows a toast.
		NetCreator.openTrucksDriver(MsgCallBack<GetTruckViewListMsg>().onSuccess { MessageHelper.truckViewListMsg = it.msg }
				.onError { toast("获取失败: $it") })
		//提交
		atic_ensure_btn.onClick {
			inputMap["plate_num"] = alter_car_number.text.toString()
			val brand = alter_car_brand
			val size = alter_car_size
			val type = alter_car_type
			// All four fields must be non-blank. Type, size and brand get their text from
			// onGetInfo or onChipResult.
			if(!alter_car_number.text.isNullOrBlank()&&!brand.text.isNullOrBlank()&&!size.text.isNullOrBlank()&&!type.text.isNullOrBlank()){
				// With no newly picked photo, both keys are sent empty. Otherwise the picked images
				// are uploaded, and update runs only after their uploads succeed.
				if(truckImagePath==""&&licenseImagePath==""){
					update("","")
				}else if(truckImagePath!=""&&licenseImagePath==""){
					FileManager.uploadImage(truckImagePath, object : FileManager.FileManagerCallback
					{
						override fun onSuccess(key: String)
						{
							inputMap["img"] = key
							update(key,"")
						}

						override fun onError(info: String)
						{
							LogUtil.d("失败："+info)
							runOnUiThread { toast("提交失败 "+info) }
						}
					})
				}else if(truckImagePath==""&&licenseImagePath!=""){
					FileManager.uploadImage(licenseImagePath, object : FileManager.FileManagerCallback
					{
						override fun onSuccess(key: String)
						{
							inputMap["dl_img"] = key
							update("",key)
						}

						override fun onError(info: String)
						{
							LogUtil.d("失败："+info)
							runOnUiThread { toast("提交失败 "+info) }
						}
					})
				}else{
					// With both photos picked, the uploads run in sequence: the license upload
					// starts only after the truck upload succeeds. A failure at either step shows
					// a toast and update is never called.
					FileManager.uploadImage(truckImagePath, object : FileManager.FileManagerCallback
					{
						override fun onSuccess(key: String)
						{
							FileManager.uploadImage(licenseImagePath, object : FileManager.FileManagerCallback
							{
								// key is the truck photo key and key2 is the license photo key;
								// these reach update only as arguments.
								override fun onSuccess(key2: String) = update(key, key2)

								override fun onError(info: String)
								{
									LogUtil.d("失败："+info)
									runOnUiThread { toast("提交失败 "+info) }
								}
							})
						}

						override fun onError(info: String)
						{
							LogUtil.d("失败："+info)
							runOnUiThread { toast("提交失败 "+info) }
						}
					})
				}


			}else{
				toast("请填写必要信息")
			}
		}
		//删除
		setActionBarRightButton("删除")
		{
			NetCreator.deleteTruckInfo(truckId,MsgCallBack<BasicMsg>().onSuccess {
				toast("删除成功")
				finish()
			}.onError {
				toast("删除失败 "+it)
			})

		}
	}
	/**
	 * The request codes match those passed to ImagePicker.select. A blank path leaves any earlier
	 * selection and its preview unchanged.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
	{
		super.onActivityResult(requestCode, resultCode, data)
		val path = ImagePicker.onImagePickResult(requestCode, resultCode, data, this)
		if (path.isBlank())
			LogUtil.info("未选择")
		else
			// 1：车辆照片，2：行驶本照片
			when (requestCode)
			{
				1 ->
				{
					truckImagePath=path
					alter_car_img.imageBitmap = ImageTool.pathToBitmap(path)
				}
				2 ->
				{
					licenseImagePath=path
					alter_car_driving_img.imageBitmap = ImageTool.pathToBitmap(path)
				}
			}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onChipResult(msg: XMsg.ChipResult)
	{
		LogUtil.d(msg.toString())
		val builder = StringBuffer()
		for (info in msg.set)
			builder.append(info.text)
		builder.deleteCharAt(builder.lastIndex)
		// 0：尺寸，1：车型，2：品牌
		val tv:TextView = when (msg.type)
		{
			1    ->
			{
				// Only the first element's id and text are used, so with two chips selected only
				// the first chip's id goes into inputMap.
				inputMap["type_id"]= msg.set.elementAt(0).id
				alter_car_type
			}
			0    ->
			{
				inputMap["size_id"]= msg.set.elementAt(0).id
				alter_car_size
			}
			2 ->
			{
				inputMap["brand_id"]= msg.set.elementAt(0).id
				alter_car_brand
			}
			else                      -> return
		}
		tv.text = msg.set.elementAt(0).text
		tv.textColorResource = R.color.text1
	}

	/**
	 * The getter always returns true and the setter ignores its value, so this screen is always
	 * registered for events.
	 */
	override var isRegisterEvent: Boolean
		get() = true
		set(value)
		{
		}

	/**
	 * Being sticky, the info is delivered even if it was posted before this activity registered.
	 * It is removed at the end so it is not delivered again.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	fun onGetInfo(msg: XMsg.TrucksInfoCheck)
	{
		key1=msg.info.img
		if(key1.isNotEmpty()){
			ImageTool.load(key1,alter_car_img,this)
		}

		key2=msg.info.dl_img
		if(key2.isNotEmpty()){
			ImageTool.load(key2,alter_car_driving_img,this)
		}

		alter_car_number.setText(msg.info.plate_num)
		alter_car_type.setText(msg.info.type_name)
		alter_car_size.setText(msg.info.size_name)
		alter_car_brand.setText(msg.info.brand_name)
		EventBusHelper.removeStickyEvent(msg)
	}

	/**
	 * The parameters shadow the key1 and key2 fields. An empty string means no new image for that
	 * slot.
	 */
	fun update(key1:String, key2:String){
		NetCreator.updateTrucksInfo(truckId,key1,key2,inputMap,MsgCallBack<BasicMsg>().onSuccess {
			toast("提交成功")
			finish()
		}.onError {
			toast("提交失败 "+it)
		})
	}
}
