/*
 * Holds one withdrawal-detail record as flat text properties and ties each one to a snake_case
 * JSON key through fastjson's @JSONField names. When reading, fastjson matches each key named in
 * an annotation and passes its value to the matching setter. When writing, it reads the getters
 * and emits the values under the same keys, leaving out nulls by default. Every property is a
 * String, so values that look numeric, such as coordinates, weights or freight, stay as text and
 * callers must convert them. Nothing is validated or derived, and a key absent from the JSON
 * leaves its field null.
 */
package cn.cyromex.driver.json;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Relies on the implicit public no-argument constructor, which fastjson uses to create the
 * instance before it calls any setter.
 */
public class CollectionWithdrawlDetailMsg {
    /**
     * payee_explain and payee_flow open this record and also open CollectionWithdrawlMsg.ListBean
     * under the same key names, so a list row and a detail record agree on them.
     */
    @JSONField(name = "payee_explain")
    private String payeeExplain;
    @JSONField(name = "payee_flow")
    private String payeeFlow;
    /**
     * A numeric JSON id still lands here as text, for example 42 becomes "42", so equality checks
     * against ids must compare strings, not numbers.
     */
    @JSONField(name = "id")
    private  String id;
    /**
     * Status values such as check_state and state are carried verbatim; no set of allowed values
     * is enforced here, so any comparison or mapping is the caller's job.
     */
    @JSONField(name = "check_state")
    private  String checkState;
    @JSONField(name = "ord_num")
    private String ordNum;
    @JSONField(name = "state")
    private String state;
    /**
     * Date and time keys stay raw strings in whatever format the source sends. The spelling
     * creat_time must match the incoming key exactly, because binding goes by this annotation name
     * and not by the Java field name.
     */
    @JSONField(name = "unload_date")
    private  String unloadDate;
    @JSONField(name = "creat_time")
    private  String creatTime;
    @JSONField(name = "renew_time")
    private String renewTime;
    /**
     * Driver and shipper identifiers and phone numbers are kept as text, so leading zeros or a
     * plus sign in a phone value survive unchanged.
     */
    @JSONField(name = "driver_id")
    private  String driverId;
    @JSONField(name = "shipper_id")
    private String shipperId;
    @JSONField(name = "driver_name")
    private  String driverName;
    @JSONField(name = "driver_tel")
    private  String driverTel;
    @JSONField(name = "shipper_tel")
    private String shipperTel;
    @JSONField(name = "sub_user_id")
    private String subUserId;
    /**
     * The aim_ and case_ prefixes form two parallel groups: link man, link tel, province, city,
     * county and info. Each Java name is the camelCase of its key, and only the annotation keeps
     * the two spellings tied together, so renaming a field without keeping its annotation breaks
     * binding.
     */
    @JSONField(name = "aim_link_man")
    private String aimLinkMan;
    @JSONField(name = "aim_link_tel")
    private String aimLinkTel;
    @JSONField(name = "case_link_man")
    private String caseLinkMan;
    @JSONField(name = "case_link_tel")
    private String caseLinkTel;
    /**
     * Keys beginning with is_ are flags held as text. Because getIsCouldDeal returns a String,
     * fastjson derives the property name isCouldDeal from it, which matches this field, so the
     * annotated key is the one used.
     */
    @JSONField(name = "is_could_deal")
    private String isCouldDeal;
    @JSONField(name = "is_need_invoice")
    private String isNeedInvoice;
    @JSONField(name = "case_prov_name")
    private String caseProvName;
    @JSONField(name = "case_city_name")
    private String caseCityName;
    @JSONField(name = "case_county_name")
    private String caseCountyName;
    @JSONField(name = "case_info")
    private String caseInfo;
    /**
     * Coordinates are strings; a caller needing numbers must parse them, for example "30.5"
     * through Double.parseDouble gives 30.5, and must handle null when the key was missing.
     */
    @JSONField(name = "case_lat")
    private  String caseLat;
    @JSONField(name = "case_lng")
    private String caseLng;
    @JSONField(name = "rental_truck_type")
    private String rentalTruckType;
    @JSONField(name = "aim_prov_name")
    private String aimProvName;
    @JSONField(name = "aim_city_name")
    private String aimCityName;
    @JSONField(name = "aim_county_name")
    private String aimCountyName;
    @JSONField(name = "aim_info")
    private String aimInfo;
    @JSONField(name = "is_aim_pay")
    private String isAimPay;
    @JSONField(name = "is_driver_confirm")
    private String isDriverConfirm;
    /**
     * Money-like values such as service_charge and freight are text, so arithmetic needs an
     * explicit conversion, for instance new BigDecimal("12.50"), and fails on null or non-numeric
     * text.
     */
    @JSONField(name = "service_charge")
    private String serviceCharge;
    @JSONField(name = "is_payed_service")
    private String isPayedService;
    @JSONField(name = "is_payed_freight")
    private String isPayedFreight;
    @JSONField(name = "is_payed_deposit")
    private String isPayedDeposit;
    /**
     * Each lifecycle timestamp has its own key and setter; none is computed from another here, so
     * setting one never changes the others.
     */
    @JSONField(name = "start_time")
    private String startTime;
    @JSONField(name = "arrived_time")
    private String arrivedTime;
    @JSONField(name = "start_state")
    private String startState;
    @JSONField(name = "mark")
    private String mark;
    @JSONField(name = "reason_of_stop")
    private String reasonOfStop;
    @JSONField(name = "stopdeal_time")
    private String stopdealTime;
    @JSONField(name = "arrived_state")
    private String arrivedState;
    /**
     * Cargo type, weight and volume arrive as independent strings with no unit handling or range
     * check in this class.
     */
    @JSONField(name = "cargo_type")
    private String cargoType;
    @JSONField(name = "cargo_weight")
    private String cargoWeight;
    @JSONField(name = "cargo_volume")
    private String cargoVolume;
    @JSONField(name = "freight")
    private String freight;
    @JSONField(name = "deal_time")
    private String dealTime;
    @JSONField(name = "payed_time")
    private  String payedTime;
    @JSONField(name = "is_need_freeze")
    private String isNeedFreeze;
    @JSONField(name = "is_invoiced")
    private String isInvoiced;
    /**
     * The withdrawal-review keys apply_time, out_time, check_time, check_id and check_reason
     * appear in ListBean with identical names, so values moved between the two classes need no
     * renaming.
     */
    @JSONField(name = "apply_time")
    private String applyTime;
    @JSONField(name = "out_time")
    private String outTime;
    @JSONField(name = "check_time")
    private  String checkTime;
    @JSONField(name = "check_id")
    private  String checkId;
    @JSONField(name = "check_reason")
    private  String checkReason;
    @JSONField(name = "payee_id")
    private  String payeeId;
    @JSONField(name = "payee_name")
    private String payeeName;//收款人姓名
    @JSONField(name = "payee_tel")
    private String payeeTel;
    /**
     * The out_cash_ group describes where and how a payout goes; like the rest, these values are
     * passed through untouched.
     */
    @JSONField(name = "out_cash_account")
    private String outCashAccount;
    @JSONField(name = "out_cash_type")
    private String outCashType;
    @JSONField(name = "out_cash_state")
    private String outCashState;//到账状态
    @JSONField(name = "voucher_key")
    private String voucherKey;//凭证
    @JSONField(name = "shipper_name")
    private String shipperName;
    /**
     * Keys much and time are bound exactly as named and receive no conversion.
     */
    @JSONField(name = "much")
    private String much;
    @JSONField(name = "time")
    private String time;

    /**
     * Accessors follow the JavaBean get/set pattern that fastjson uses to read and write
     * properties. Each getter returns the stored reference unchanged and each setter overwrites
     * it, accepting null.
     */
    public String getPayeeExplain() {
        return payeeExplain;
    }

    public void setPayeeExplain(String payeeExplain) {
        this.payeeExplain = payeeExplain;
    }

    public String getPayeeFlow() {
        return payeeFlow;
    }

    public void setPayeeFlow(String payeeFlow) {
        this.payeeFlow = payeeFlow;
    }

    /**
     * Accessor order here differs from field order. Neither Java nor fastjson's name-based binding
     * depends on declaration order.
     */
    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdNum() {
        return ordNum;
    }

    public void setOrdNum(String ordNum) {
        this.ordNum = ordNum;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getOutCashState() {
        return outCashState;
    }

    public void setOutCashState(String outCashState) {
        this.outCashState = outCashState;
    }

    public String getOutCashType() {
        return outCashType;
    }

    public void setOutCashType(String outCashType) {
        this.outCashType = outCashType;
    }

    public String getOutCashAccount() {
        return outCashAccount;
    }

    public void setOutCashAccount(String outCashAccount) {
        this.outCashAccount = outCashAccount;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getVoucherKey() {
        return voucherKey;
    }

    public void setVoucherKey(String voucherKey) {
        this.voucherKey = voucherKey;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckReason() {
        return checkReason;
    }

    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getMuch() {
        return much;
    }

    public void setMuch(String much) {
        this.much = much;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCaseProvName() {
        return caseProvName;
    }

    public void setCaseProvName(String caseProvName) {
        this.caseProvName = caseProvName;
    }

    public String getCaseCityName() {
        return caseCityName;
    }

    public void setCaseCityName(String caseCityName) {
        this.caseCityName = caseCityName;
    }

    public String getCaseCountyName() {
        return caseCountyName;
    }

    public void setCaseCountyName(String caseCountyName) {
        this.caseCountyName = caseCountyName;
    }

    public String getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(String caseInfo) {
        this.caseInfo = caseInfo;
    }

    public String getCaseLat() {
        return caseLat;
    }

    public void setCaseLat(String caseLat) {
        this.caseLat = caseLat;
    }

    public String getCaseLng() {
        return caseLng;
    }

    public void setCaseLng(String caseLng) {
        this.caseLng = caseLng;
    }

    public String getRentalTruckType() {
        return rentalTruckType;
    }

    public void setRentalTruckType(String rentalTruckType) {
        this.rentalTruckType = rentalTruckType;
    }

    public String getStartState() {
        return startState;
    }

    public void setStartState(String startState) {
        this.startState = startState;
    }

    public String getArrivedState() {
        return arrivedState;
    }

    public void setArrivedState(String arrivedState) {
        this.arrivedState = arrivedState;
    }

    /**
     * getIsInvoiced keeps the Is in its name because the property is a String. That yields
     * property isInvoiced, which lines up with the field and its is_invoiced key.
     */
    public String getIsInvoiced() {
        return isInvoiced;
    }

    public void setIsInvoiced(String isInvoiced) {
        this.isInvoiced = isInvoiced;
    }

    public String getReasonOfStop() {
        return reasonOfStop;
    }

    public void setReasonOfStop(String reasonOfStop) {
        this.reasonOfStop = reasonOfStop;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getShipperTel() {
        return shipperTel;
    }

    public void setShipperTel(String shipperTel) {
        this.shipperTel = shipperTel;
    }

    public String getIsDriverConfirm() {
        return isDriverConfirm;
    }

    public void setIsDriverConfirm(String isDriverConfirm) {
        this.isDriverConfirm = isDriverConfirm;
    }

    public String getIsPayedFreight() {
        return isPayedFreight;
    }

    public void setIsPayedFreight(String isPayedFreight) {
        this.isPayedFreight = isPayedFreight;
    }

    public String getIsPayedService() {
        return isPayedService;
    }

    public void setIsPayedService(String isPayedService) {
        this.isPayedService = isPayedService;
    }

    public String getIsPayedDeposit() {
        return isPayedDeposit;
    }

    public void setIsPayedDeposit(String isPayedDeposit) {
        this.isPayedDeposit = isPayedDeposit;
    }

    public String getIsNeedFreeze() {
        return isNeedFreeze;
    }

    public void setIsNeedFreeze(String isNeedFreeze) {
        this.isNeedFreeze = isNeedFreeze;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns freight exactly as received; an empty string and null are distinct results here,
     * since no default is substituted.
     */
    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getUnloadDate() {
        return unloadDate;
    }

    public void setUnloadDate(String unloadDate) {
        this.unloadDate = unloadDate;
    }

    public String getIsNeedInvoice() {
        return isNeedInvoice;
    }

    public void setIsNeedInvoice(String isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public String getIsCouldDeal() {
        return isCouldDeal;
    }

    public void setIsCouldDeal(String isCouldDeal) {
        this.isCouldDeal = isCouldDeal;
    }

    public String getIsAimPay() {
        return isAimPay;
    }

    public void setIsAimPay(String isAimPay) {
        this.isAimPay = isAimPay;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
    }

    /**
     * Time getters return the raw text, so ordering two records by these values only works if the
     * source format sorts lexically.
     */
    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public String getStopdealTime() {
        return stopdealTime;
    }

    public void setStopdealTime(String stopdealTime) {
        this.stopdealTime = stopdealTime;
    }

    public String getPayedTime() {
        return payedTime;
    }

    public void setPayedTime(String payedTime) {
        this.payedTime = payedTime;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getAimProvName() {
        return aimProvName;
    }

    public void setAimProvName(String aimProvName) {
        this.aimProvName = aimProvName;
    }

    public String getAimCityName() {
        return aimCityName;
    }

    public void setAimCityName(String aimCityName) {
        this.aimCityName = aimCityName;
    }

    public String getAimCountyName() {
        return aimCountyName;
    }

    public void setAimCountyName(String aimCountyName) {
        this.aimCountyName = aimCountyName;
    }

    public String getAimInfo() {
        return aimInfo;
    }

    public void setAimInfo(String aimInfo) {
        this.aimInfo = aimInfo;
    }

    public String getAimLinkMan() {
        return aimLinkMan;
    }

    public void setAimLinkMan(String aimLinkMan) {
        this.aimLinkMan = aimLinkMan;
    }

    public String getAimLinkTel() {
        return aimLinkTel;
    }

    public void setAimLinkTel(String aimLinkTel) {
        this.aimLinkTel = aimLinkTel;
    }

    public String getCaseLinkMan() {
        return caseLinkMan;
    }

    public void setCaseLinkMan(String caseLinkMan) {
        this.caseLinkMan = caseLinkMan;
    }

    public String getCaseLinkTel() {
        return caseLinkTel;
    }

    public void setCaseLinkTel(String caseLinkTel) {
        this.caseLinkTel = caseLinkTel;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPayeeTel() {
        return payeeTel;
    }

    public void setPayeeTel(String payeeTel) {
        this.payeeTel = payeeTel;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }
}
