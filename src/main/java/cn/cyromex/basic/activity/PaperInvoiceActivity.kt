/*
 * Drives an invoice-application form: every edit, tap on the invoice-type options or tap on the
 * address row reruns the validation in attemptSubmit. That pass copies the current field values
 * into inputMap and enables or disables submit_invoice. It also swaps the button's click handler
 * to a submit action or to a prompt, according to the rule set chosen by type. City data is loaded
 * through CityTool before a picker writes the chosen area into resultCityList, and the companion
 * accessor exposes the shared inputMap to other code.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.CityBean
import cn.cyromex.basic.tool.CityTool
import cn.cyromex.basic.tool.onTextChanged
import cn.cyromex.basic.tool.setStatusCanClick
import cn.cyromex.basic.tool.setStatusCanNotClick
import kotlinx.android.synthetic.main.activity_paper_invoice.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColorResource

class PaperInvoiceActivity : BaseActivity() {
    /**
     * Chooses the validation rule set; only 1, 2 and 3 are handled, it starts at 1, and nothing
     * shown here assigns it.
     */
    internal var type = 1
    /**
     * Holds the entries last returned by the city picker; stays null until a selection is made.
     */
    var resultCityList: List<CityBean>? = null
    /**
     * Rebuilt on every validation pass, so it always mirrors the form as last checked.
     */
    internal val inputMap = mutableMapOf<String, String>()


    override fun afterCreate(savedInstanceState: Bundle?) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window.peekDecorView()
        // Each tracked field reruns validation on every text change, so the button state follows
        // the typing.
        invoice_title.onTextChanged { updateView() }
        dp_number.onTextChanged { updateView() }
        register_place2.onTextChanged { updateView() }
        register_phone2.onTextChanged { updateView() }
        deposit_bank2.onTextChanged { updateView() }
        bank_id2.onTextChanged { updateView() }
        accept_person.onTextChanged { updateView() }
        contact_phone.onTextChanged { updateView() }
        detail_place.onTextChanged { updateView() }
        email.onTextChanged { updateView() }

        area_invoice_address.onClick {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            updateView()
        }
        // Runs one pass at start-up so the button reflects the initial, mostly empty form.
        updateView()
        ele_invoice.onClick {
            selectElectronicInvoice(it)
            choose_type_invoice.text = "电子发票"
            updateView()
        }
        paper_invoice.onClick {
            showInvoiceTypeDialog(it)
            choose_type_invoice.text = "纸质发票"
            updateView()
        }
        setActionBar("申请发票")
        // Loads the city data that showPickerView relies on, so it must run before the address row
        // can be tapped.
        CityTool.initJsonData(this@PaperInvoiceActivity)
        area_invoice_address.onClick {
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            CityTool.showPickerView(this@PaperInvoiceActivity) {
                resultCityList = it
                // Needs at least three entries; names "A", "B" and "C" would display as "A B C".
                choose_area_invoice.text = "${it[0].name} ${it[1].name} ${it[2].name}"
                choose_area_invoice.textColorResource = R.color.text1
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_paper_invoice



    /**
     * Any type outside 1 to 3 leaves the button and inputMap untouched.
     */
    private fun updateView() {
        when (type) {
            1, 2, 3 -> attemptSubmit()
        }
    }

    internal fun attemptSubmit() {
        // With no "money" extra the default 0F is shown as "0.0", so the money check below still
        // passes.
        val money = intent.getFloatExtra("money", 0F)
        money_number.text = money.toString()
        val check_invoice_title = invoice_title.text.isNotBlank()
        val check_dp_number = dp_number.text.isNotBlank()
        val check_money_number = money_number.text.isNotBlank()
        val check_accept_person = accept_person.text.isNotBlank()
        val check_contact_phone = contact_phone.text.isNotBlank()
        val check_detail_place = detail_place.text.isNotBlank()
        val check_email = email.text.isNotBlank()

        val check_register_place2= register_place2.text.isNotBlank()
        val check_register_phone2= register_phone2.text.isNotBlank()
        val check_deposit_banck2= deposit_bank2.text.isNotBlank()
        val check_bank2= bank_id2.text.isNotBlank()

        // Expects the intent to carry an "id" int array; the array [3, 7, 9] is joined as "3,7,9",
        // with no comma before the first element.
        val id= intent.getIntArrayExtra("id")
        var id_string=""
        for(element in id){
            id_string+=(if (id_string.isEmpty()) "" else ",")+element
        }
        inputMap["oids"]=id_string
        inputMap["title"]=invoice_title.text.toString()
        inputMap["dp"]=dp_number.text.toString()
        inputMap["money"]=money_number.text.toString()
        inputMap["mark"]=remarks.text.toString()
        inputMap["email"]=email.text.toString()

        // Each branch sets a new click listener in place of the one left by the previous pass, so
        // a tap runs whatever the latest validation chose.
        when (type) {
            1 -> {
                if (check_invoice_title && check_dp_number && check_money_number) {
                    submit_invoice.setStatusCanClick()
                    submit_invoice.onClick {
                        // doAsync runs the submission on a background thread rather than on the UI
                        // thread.
                        doAsync()
                        { submitInvoiceApplication(it) }
                    }
                } else {
                    submit_invoice.setStatusCanNotClick()
                    submit_invoice.onClick { RequiredInfoPrompt(this@PaperInvoiceActivity)(this, it!!) }
                }
            }

            2 -> {
                // Adds recipient, contact phone, detail address and email to the three fields
                // required by type 1.
                if (check_invoice_title && check_dp_number && check_money_number
                    && check_accept_person && check_contact_phone && check_detail_place && check_email) {
                    submit_invoice.setStatusCanClick()
                    submit_invoice.onClick {
                        SubmitInvoice(this@PaperInvoiceActivity)(this, it!!)
                    }
                } else {
                    submit_invoice.setStatusCanNotClick()
                    submit_invoice.onClick { FallbackRequiredInfoPrompt(this@PaperInvoiceActivity)(this, it!!) }
                }
            }

            3 -> {
                // Requires everything type 2 does, plus the register place, register phone,
                // deposit bank and bank id fields.
                if ((check_invoice_title && check_dp_number && check_money_number && check_accept_person && check_contact_phone
                            && check_detail_place && check_email && check_register_place2 && check_register_phone2 && check_deposit_banck2 && check_bank2)
                ) {
                    submit_invoice.setStatusCanClick()
                    submit_invoice.onClick{
                        doAsync()
                        {   InvoiceSubmitCoroutine(this@PaperInvoiceActivity).run()}
                    }

                }
                else{
                    submit_invoice.setStatusCanNotClick()
                    submit_invoice.onClick { InvoiceFillHintCoroutine(this@PaperInvoiceActivity).run() }
                }

            }
        }
    }

    companion object {
        /**
         * Gives other code access to the same inputMap that attemptSubmit fills for this activity
         * instance.
         */
        fun getInputMap(activity: PaperInvoiceActivity) = activity.inputMap
    }

}
