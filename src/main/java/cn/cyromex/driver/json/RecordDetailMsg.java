/*
 * Holds one decoded JSON record as plain text fields, plus a nested object for the JSON value
 * under "ord_info". The fastjson library builds an instance through the implicit no-argument
 * constructor, then fills each field whose annotated key appears in the input through its setter.
 * The same annotated keys are used when fastjson writes the object back out. There is no logic
 * beyond storing and returning values, so any parsing, validation or defaulting is left to the
 * code that reads these getters.
 */
package cn.cyromex.driver.json;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Keys absent from the JSON leave their fields null, because the parser calls no setter for them
 * and reference fields start as null. Callers should null-check before use. For example, when
 * "balance" is missing, getBalance() returns null, and parsing it as a number fails.
 */
public class RecordDetailMsg {

    @JSONField(name = "id")
    private String id;
    /**
     * Snake_case keys such as "ord_num" map onto camelCase Java names through the annotation
     * rather than by name matching. The nested object below has its own "ord_num" key. The two are
     * filled independently, each from its own level of the JSON.
     */
    @JSONField(name = "ord_num")
    private String ordNum;
    /**
     * Kept as raw text, so any date or time handling must parse this string first, and the
     * expected format is set by the sender, not by this class.
     */
    @JSONField(name = "time")
    private String time;
    @JSONField(name = "uid")
    private String uid;
    @JSONField(name = "ra_actor_id")
    private String raActorId;
    @JSONField(name = "ra_actor_type")
    private String raActorType;
    /**
     * Amount-like values such as this one and the balances below are held as String. Arithmetic
     * needs an explicit parse, and comparisons must use equals, not ==, since two equal texts can
     * be different String objects.
     */
    @JSONField(name = "much")
    private String much;
    /**
     * The key "balance_type" also appears inside the nested object. Each level keeps its own copy,
     * so reading one does not tell you the other.
     */
    @JSONField(name = "balance_type")
    private String balanceType;
    @JSONField(name = "balance")
    private String balance;
    @JSONField(name = "payee_balance")
    private String payeeBalance;
    /**
     * Names such as aos and much are used exactly as the wire keys give them; the class attaches
     * no meaning to their contents.
     */
    @JSONField(name = "aos")
    private String aos;
    @JSONField(name = "act_type")
    private String actType;
    @JSONField(name = "other_key1")
    private String otherKey1;
    /**
     * "mark" is another key that appears both here and in the nested object, each mapped to a
     * separate field.
     */
    @JSONField(name = "mark")
    private String mark;
    /**
     * Two separate keys, "cargo_balance" and "cargo_balance2", map to two unrelated fields.
     * Neither is derived from the other.
     */
    @JSONField(name = "cargo_balance")
    private String cargoBalance;
    @JSONField(name = "cargo_balance2")
    private String cargoBalance2;
    /**
     * Filled from the JSON object under "ord_info". When that key is absent the field stays null,
     * so a chained call like getOrdInfo().getState() throws NullPointerException. For input
     * {"ord_info":{"state":"2"}} the same chain returns "2".
     */
    @JSONField(name = "ord_info")
    private OrdInfoBean ordInfo;

    /**
     * Getters return the stored reference as is and setters overwrite it without checks, accepting
     * null. The same pattern holds for the remaining accessors in this class.
     */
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRaActorId() {
        return raActorId;
    }

    public void setRaActorId(String raActorId) {
        this.raActorId = raActorId;
    }

    public String getRaActorType() {
        return raActorType;
    }

    public void setRaActorType(String raActorType) {
        this.raActorType = raActorType;
    }

    public String getMuch() {
        return much;
    }

    public void setMuch(String much) {
        this.much = much;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * The order of accessors differs from the order of field declarations. The parser matches by
     * property name, not by position, so the order in the file has no effect on mapping.
     */
    public String getCargoBalance() {
        return cargoBalance;
    }

    public void setCargoBalance(String cargoBalance) {
        this.cargoBalance = cargoBalance;
    }

    public String getCargoBalance2() {
        return cargoBalance2;
    }

    public void setCargoBalance2(String cargoBalance2) {
        this.cargoBalance2 = cargoBalance2;
    }

    public String getPayeeBalance() {
        return payeeBalance;
    }

    public void setPayeeBalance(String payeeBalance) {
        this.payeeBalance = payeeBalance;
    }

    public String getAos() {
        return aos;
    }

    public void setAos(String aos) {
        this.aos = aos;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getOtherKey1() {
        return otherKey1;
    }

    public void setOtherKey1(String otherKey1) {
        this.otherKey1 = otherKey1;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it are visible through
     * this record as well.
     */
    public OrdInfoBean getOrdInfo() {
        return ordInfo;
    }

    /**
     * Replaces the whole nested object. Passing null drops it, and later chained reads through
     * getOrdInfo() will then throw.
     */
    public void setOrdInfo(OrdInfoBean ordInfo) {
        this.ordInfo = ordInfo;
    }

    /**
     * Declared static so it can be created on its own, without an enclosing RecordDetailMsg. That
     * lets the parser construct it through its implicit no-argument constructor while decoding
     * "ord_info". Every field here is a String, including the flag, count, coordinate and money
     * values.
     */
    public static class OrdInfoBean {

        /**
         * Scoped to the nested object: this "id" and the outer "id" come from different levels of
         * the JSON and may hold different values.
         */
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "ord_num")
        private String ordNum;
        @JSONField(name = "payee_id")
        private String payeeId;
        /**
         * Fields whose key starts with "is_" or "has_" are still text, not booleans. Code that
         * tests them must compare strings with equals, and a missing key yields null rather than
         * false.
         */
        @JSONField(name = "is_online_pay")
        private String isOnlinePay;
        @JSONField(name = "receipt_type")
        private String receiptType;
        /**
         * The Java name follows the wire key "creat_time" exactly. Renaming the annotation string
         * to another spelling would stop this field from being filled.
         */
        @JSONField(name = "creat_time")
        private String creatTime;
        @JSONField(name = "renew_time")
        private String renewTime;
        @JSONField(name = "deal_time")
        private String dealTime;
        @JSONField(name = "arrived_time")
        private String arrivedTime;
        @JSONField(name = "payed_time")
        private String payedTime;
        @JSONField(name = "is_need_freeze")
        private String isNeedFreeze;
        @JSONField(name = "is_need_invoice")
        private String isNeedInvoice;
        @JSONField(name = "is_invoiced")
        private String isInvoiced;
        @JSONField(name = "is_receiver_pay")
        private String isReceiverPay;
        @JSONField(name = "is_aim_pay")
        private String isAimPay;
        @JSONField(name = "is_could_deal")
        private String isCouldDeal;
        @JSONField(name = "is_need_pack_up_cargo")
        private String isNeedPackUpCargo;
        @JSONField(name = "has_payed_money")
        private String hasPayedMoney;
        @JSONField(name = "has_payed_freight")
        private String hasPayedFreight;
        @JSONField(name = "is_payed_freight")
        private String isPayedFreight;
        @JSONField(name = "is_return_deal_money")
        private String isReturnDealMoney;
        @JSONField(name = "is_need_return")
        private String isNeedReturn;
        @JSONField(name = "is_incra_city")
        private String isIncraCity;
        @JSONField(name = "is_need_deliver_cargo")
        private String isNeedDeliverCargo;
        /**
         * The shipper block below comes from separate flat keys, not from a nested JSON object, so
         * each one can be present or missing on its own.
         */
        @JSONField(name = "sub_user_id")
        private String subUserId;
        @JSONField(name = "shipper_id")
        private String shipperId;
        @JSONField(name = "shipper_name")
        private String shipperName;
        @JSONField(name = "shipper_tel")
        private String shipperTel;
        @JSONField(name = "start_time")
        private String startTime;
        @JSONField(name = "is_shipper_stop_deal")
        private String isShipperStopDeal;
        @JSONField(name = "is_driver_stop_deal")
        private String isDriverStopDeal;
        @JSONField(name = "is_driver_del")
        private String isDriverDel;
        @JSONField(name = "is_shipper_del")
        private String isShipperDel;
        @JSONField(name = "arrived_state")
        private String arrivedState;
        @JSONField(name = "start_state")
        private String startState;
        @JSONField(name = "recording_time")
        private String recordingTime;
        /**
         * The "case_" keys and the "aim_" keys further down form two parallel groups with the same
         * suffixes. Each group is read from its own keys, and nothing here keeps the two
         * consistent.
         */
        @JSONField(name = "case_prov_name")
        private String caseProvName;
        @JSONField(name = "case_city_name")
        private String caseCityName;
        @JSONField(name = "case_county_name")
        private String caseCountyName;
        @JSONField(name = "case_info")
        private String caseInfo;
        /**
         * Coordinates arrive as text. A caller must convert them, for example
         * Double.parseDouble(getCaseLat()), which throws when the value is null or not numeric.
         */
        @JSONField(name = "case_lat")
        private String caseLat;
        @JSONField(name = "case_lng")
        private String caseLng;
        @JSONField(name = "case_link_man")
        private String caseLinkMan;
        @JSONField(name = "case_link_tel")
        private String caseLinkTel;
        @JSONField(name = "aim_prov_name")
        private String aimProvName;
        @JSONField(name = "aim_city_name")
        private String aimCityName;
        @JSONField(name = "aim_county_name")
        private String aimCountyName;
        @JSONField(name = "aim_info")
        private String aimInfo;
        @JSONField(name = "aim_lat")
        private String aimLat;
        @JSONField(name = "aim_lng")
        private String aimLng;
        @JSONField(name = "aim_link_man")
        private String aimLinkMan;
        @JSONField(name = "aim_link_tel")
        private String aimLinkTel;
        /**
         * Held as text with no unit attached, so any unit or scale is whatever the sender used.
         */
        @JSONField(name = "distance")
        private String distance;
        @JSONField(name = "unload_date")
        private String unloadDate;
        @JSONField(name = "load_mode")
        private String loadMode;
        @JSONField(name = "rental_mode")
        private String rentalMode;
        /**
         * Both "rental_truck_type2" and "rental_truck_type" are kept, each in its own field.
         * Neither overrides the other during decoding.
         */
        @JSONField(name = "rental_truck_type2")
        private String rentalTruckType2;
        @JSONField(name = "rental_truck_type")
        private String rentalTruckType;
        @JSONField(name = "rental_truck_other_para")
        private String rentalTruckOtherPara;
        @JSONField(name = "cargo_type")
        private String cargoType;
        @JSONField(name = "cargo_weight")
        private String cargoWeight;
        @JSONField(name = "cargo_volume")
        private String cargoVolume;
        @JSONField(name = "load_date_start")
        private String loadDateStart;
        @JSONField(name = "load_date_end")
        private String loadDateEnd;
        /**
         * The several freight keys from here on are stored side by side with no relation enforced
         * between them. Nothing here derives one from another or checks that they agree.
         */
        @JSONField(name = "old_freight")
        private String oldFreight;
        @JSONField(name = "recommend_freight")
        private String recommendFreight;
        @JSONField(name = "freight")
        private String freight;
        @JSONField(name = "offer_freight_num")
        private String offerFreightNum;
        @JSONField(name = "reference_freight")
        private String referenceFreight;
        /**
         * Names koudian and koudianMax mirror the wire keys as given. Any numeric use requires
         * parsing the text first.
         */
        @JSONField(name = "koudian")
        private String koudian;
        @JSONField(name = "koudian_max")
        private String koudianMax;
        @JSONField(name = "deal_money")
        private String dealMoney;
        @JSONField(name = "deal_money_state")
        private String dealMoneyState;
        @JSONField(name = "coupon")
        private String coupon;
        /**
         * Rate and charge values are plain strings. Any calculation, such as applying the rate to
         * an amount, has to happen in the caller after parsing both.
         */
        @JSONField(name = "tax_rate")
        private String taxRate;
        @JSONField(name = "service_charge")
        private String serviceCharge;
        @JSONField(name = "fact_freight")
        private String factFreight;
        @JSONField(name = "has_carrier")
        private String hasCarrier;
        @JSONField(name = "carrier_id")
        private String carrierId;
        @JSONField(name = "carrier_name")
        private String carrierName;
        @JSONField(name = "carrier_tel")
        private String carrierTel;
        /**
         * The driver, carrier and truck keys are separate flat strings. A record can carry some of
         * them and not others, so each getter may return null independently.
         */
        @JSONField(name = "driver_id")
        private String driverId;
        @JSONField(name = "driver_name")
        private String driverName;
        @JSONField(name = "driver_tel")
        private String driverTel;
        @JSONField(name = "truck_plate_num")
        private String truckPlateNum;
        @JSONField(name = "truck_type")
        private String truckType;
        @JSONField(name = "truck_type2")
        private String truckType2;
        @JSONField(name = "truck_rated_load")
        private String truckRatedLoad;
        /**
         * Holds whatever text the JSON supplies for this key; the class does not fetch or check
         * any media.
         */
        @JSONField(name = "cargo_img")
        private String cargoImg;
        @JSONField(name = "cargo_video")
        private String cargoVideo;
        @JSONField(name = "mark")
        private String mark;
        @JSONField(name = "teled_num")
        private String teledNum;
        @JSONField(name = "browsed_num")
        private String browsedNum;
        /**
         * Same key name as the outer record's "balance_type", filled only from the nested object.
         */
        @JSONField(name = "balance_type")
        private String balanceType;
        @JSONField(name = "out_trade_id")
        private String outTradeId;
        @JSONField(name = "is_driver_confirm")
        private String isDriverConfirm;
        @JSONField(name = "is_carrier_confirm")
        private String isCarrierConfirm;
        @JSONField(name = "is_shipper_eva")
        private String isShipperEva;
        @JSONField(name = "is_driver_eva")
        private String isDriverEva;
        @JSONField(name = "reason_of_stop")
        private String reasonOfStop;
        @JSONField(name = "is_internal")
        private String isInternal;
        @JSONField(name = "customer_tel")
        private String customerTel;
        @JSONField(name = "customer_name")
        private String customerName;
        @JSONField(name = "customer_addr")
        private String customerAddr;
        @JSONField(name = "is_upl_receipt")
        private String isUplReceipt;
        @JSONField(name = "stopdeal_time")
        private String stopdealTime;
        @JSONField(name = "dispute_time")
        private String disputeTime;
        /**
         * The last field in the block; declaration order has no bearing on how keys are matched.
         */
        @JSONField(name = "state")
        private String state;

        /**
         * Accessors in this nested class follow the same pattern as in the outer class. Each
         * returns the stored reference or overwrites it without validation, and a setter given
         * null simply stores null.
         */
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

        /**
         * The accessor order here does not follow the field order. Grouping by position has no
         * effect on decoding or encoding, which both go by property name.
         */
        public String getOutTradeId() {
            return outTradeId;
        }

        public void setOutTradeId(String outTradeId) {
            this.outTradeId = outTradeId;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerAddr() {
            return customerAddr;
        }

        public void setCustomerAddr(String customerAddr) {
            this.customerAddr = customerAddr;
        }

        public String getIsUplReceipt() {
            return isUplReceipt;
        }

        public void setIsUplReceipt(String isUplReceipt) {
            this.isUplReceipt = isUplReceipt;
        }

        public String getStopdealTime() {
            return stopdealTime;
        }

        public void setStopdealTime(String stopdealTime) {
            this.stopdealTime = stopdealTime;
        }

        public String getDisputeTime() {
            return disputeTime;
        }

        public void setDisputeTime(String disputeTime) {
            this.disputeTime = disputeTime;
        }

        /**
         * Returns the raw text under "state". Callers that branch on it must compare with equals
         * against the strings the sender uses, and handle null when the key was absent.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getReasonOfStop() {
            return reasonOfStop;
        }

        public void setReasonOfStop(String reasonOfStop) {
            this.reasonOfStop = reasonOfStop;
        }

        public String getIsInternal() {
            return isInternal;
        }

        public void setIsInternal(String isInternal) {
            this.isInternal = isInternal;
        }

        public String getIsShipperDel() {
            return isShipperDel;
        }

        public void setIsShipperDel(String isShipperDel) {
            this.isShipperDel = isShipperDel;
        }

        public String getSubUserId() {
            return subUserId;
        }

        public void setSubUserId(String subUserId) {
            this.subUserId = subUserId;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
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

        public String getIsCarrierConfirm() {
            return isCarrierConfirm;
        }

        public void setIsCarrierConfirm(String isCarrierConfirm) {
            this.isCarrierConfirm = isCarrierConfirm;
        }

        public String getIsShipperEva() {
            return isShipperEva;
        }

        public void setIsShipperEva(String isShipperEva) {
            this.isShipperEva = isShipperEva;
        }

        public String getIsDriverEva() {
            return isDriverEva;
        }

        public void setIsDriverEva(String isDriverEva) {
            this.isDriverEva = isDriverEva;
        }

        public String getIsDriverDel() {
            return isDriverDel;
        }

        public void setIsDriverDel(String isDriverDel) {
            this.isDriverDel = isDriverDel;
        }

        /**
         * Flag accessors return String, not boolean. A check like "1".equals(getIsOnlinePay())
         * handles null without throwing, whereas calling equals on the returned value does not.
         */
        public String getIsOnlinePay() {
            return isOnlinePay;
        }

        public void setIsOnlinePay(String isOnlinePay) {
            this.isOnlinePay = isOnlinePay;
        }

        public String getIsReceiverPay() {
            return isReceiverPay;
        }

        public void setIsReceiverPay(String isReceiverPay) {
            this.isReceiverPay = isReceiverPay;
        }

        public String getIsAimPay() {
            return isAimPay;
        }

        public void setIsAimPay(String isAimPay) {
            this.isAimPay = isAimPay;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public String getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(String receiptType) {
            this.receiptType = receiptType;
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

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getArrivedTime() {
            return arrivedTime;
        }

        public void setArrivedTime(String arrivedTime) {
            this.arrivedTime = arrivedTime;
        }

        public String getPayedTime() {
            return payedTime;
        }

        public void setPayedTime(String payedTime) {
            this.payedTime = payedTime;
        }

        public String getIsNeedFreeze() {
            return isNeedFreeze;
        }

        public void setIsNeedFreeze(String isNeedFreeze) {
            this.isNeedFreeze = isNeedFreeze;
        }

        public String getIsNeedInvoice() {
            return isNeedInvoice;
        }

        public void setIsNeedInvoice(String isNeedInvoice) {
            this.isNeedInvoice = isNeedInvoice;
        }

        public String getIsInvoiced() {
            return isInvoiced;
        }

        public void setIsInvoiced(String isInvoiced) {
            this.isInvoiced = isInvoiced;
        }

        public String getIsCouldDeal() {
            return isCouldDeal;
        }

        public void setIsCouldDeal(String isCouldDeal) {
            this.isCouldDeal = isCouldDeal;
        }

        public String getIsNeedPackUpCargo() {
            return isNeedPackUpCargo;
        }

        public void setIsNeedPackUpCargo(String isNeedPackUpCargo) {
            this.isNeedPackUpCargo = isNeedPackUpCargo;
        }

        public String getIsPayedFreight() {
            return isPayedFreight;
        }

        public void setIsPayedFreight(String isPayedFreight) {
            this.isPayedFreight = isPayedFreight;
        }

        public String getIsReturnDealMoney() {
            return isReturnDealMoney;
        }

        public void setIsReturnDealMoney(String isReturnDealMoney) {
            this.isReturnDealMoney = isReturnDealMoney;
        }

        public String getIsNeedReturn() {
            return isNeedReturn;
        }

        public void setIsNeedReturn(String isNeedReturn) {
            this.isNeedReturn = isNeedReturn;
        }

        public String getIsIncraCity() {
            return isIncraCity;
        }

        public void setIsIncraCity(String isIncraCity) {
            this.isIncraCity = isIncraCity;
        }

        public String getIsNeedDeliverCargo() {
            return isNeedDeliverCargo;
        }

        public void setIsNeedDeliverCargo(String isNeedDeliverCargo) {
            this.isNeedDeliverCargo = isNeedDeliverCargo;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getIsShipperStopDeal() {
            return isShipperStopDeal;
        }

        public void setIsShipperStopDeal(String isShipperStopDeal) {
            this.isShipperStopDeal = isShipperStopDeal;
        }

        public String getIsDriverStopDeal() {
            return isDriverStopDeal;
        }

        public void setIsDriverStopDeal(String isDriverStopDeal) {
            this.isDriverStopDeal = isDriverStopDeal;
        }

        public String getArrivedState() {
            return arrivedState;
        }

        public void setArrivedState(String arrivedState) {
            this.arrivedState = arrivedState;
        }

        public String getStartState() {
            return startState;
        }

        public void setStartState(String startState) {
            this.startState = startState;
        }

        public String getRecordingTime() {
            return recordingTime;
        }

        public void setRecordingTime(String recordingTime) {
            this.recordingTime = recordingTime;
        }

        /**
         * Accessors for the two address groups: each getter returns only its own key's value, with
         * no fallback from "case_" to "aim_" or the other way round.
         */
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

        public String getAimLat() {
            return aimLat;
        }

        public void setAimLat(String aimLat) {
            this.aimLat = aimLat;
        }

        public String getAimLng() {
            return aimLng;
        }

        public void setAimLng(String aimLng) {
            this.aimLng = aimLng;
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getUnloadDate() {
            return unloadDate;
        }

        public void setUnloadDate(String unloadDate) {
            this.unloadDate = unloadDate;
        }

        public String getLoadMode() {
            return loadMode;
        }

        public void setLoadMode(String loadMode) {
            this.loadMode = loadMode;
        }

        public String getRentalMode() {
            return rentalMode;
        }

        public void setRentalMode(String rentalMode) {
            this.rentalMode = rentalMode;
        }

        public String getRentalTruckType2() {
            return rentalTruckType2;
        }

        public void setRentalTruckType2(String rentalTruckType2) {
            this.rentalTruckType2 = rentalTruckType2;
        }

        public String getRentalTruckType() {
            return rentalTruckType;
        }

        public void setRentalTruckType(String rentalTruckType) {
            this.rentalTruckType = rentalTruckType;
        }

        public String getRentalTruckOtherPara() {
            return rentalTruckOtherPara;
        }

        public void setRentalTruckOtherPara(String rentalTruckOtherPara) {
            this.rentalTruckOtherPara = rentalTruckOtherPara;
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

        public String getLoadDateStart() {
            return loadDateStart;
        }

        public void setLoadDateStart(String loadDateStart) {
            this.loadDateStart = loadDateStart;
        }

        public String getLoadDateEnd() {
            return loadDateEnd;
        }

        public void setLoadDateEnd(String loadDateEnd) {
            this.loadDateEnd = loadDateEnd;
        }

        public String getOldFreight() {
            return oldFreight;
        }

        public void setOldFreight(String oldFreight) {
            this.oldFreight = oldFreight;
        }

        public String getRecommendFreight() {
            return recommendFreight;
        }

        public void setRecommendFreight(String recommendFreight) {
            this.recommendFreight = recommendFreight;
        }

        public String getHasPayedFreight() {
            return hasPayedFreight;
        }

        public void setHasPayedFreight(String hasPayedFreight) {
            this.hasPayedFreight = hasPayedFreight;
        }

        public String getHasPayedMoney() {
            return hasPayedMoney;
        }

        public void setHasPayedMoney(String hasPayedMoney) {
            this.hasPayedMoney = hasPayedMoney;
        }

        /**
         * Freight accessors return the raw strings. Parsing with new
         * java.math.BigDecimal(getFreight()) throws NumberFormatException on non-numeric text and
         * NullPointerException when the value is null.
         */
        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getOfferFreightNum() {
            return offerFreightNum;
        }

        public void setOfferFreightNum(String offerFreightNum) {
            this.offerFreightNum = offerFreightNum;
        }

        public String getReferenceFreight() {
            return referenceFreight;
        }

        public void setReferenceFreight(String referenceFreight) {
            this.referenceFreight = referenceFreight;
        }

        public String getKoudian() {
            return koudian;
        }

        public void setKoudian(String koudian) {
            this.koudian = koudian;
        }

        public String getKoudianMax() {
            return koudianMax;
        }

        public void setKoudianMax(String koudianMax) {
            this.koudianMax = koudianMax;
        }

        public String getDealMoney() {
            return dealMoney;
        }

        public void setDealMoney(String dealMoney) {
            this.dealMoney = dealMoney;
        }

        public String getDealMoneyState() {
            return dealMoneyState;
        }

        public void setDealMoneyState(String dealMoneyState) {
            this.dealMoneyState = dealMoneyState;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public String getFactFreight() {
            return factFreight;
        }

        public void setFactFreight(String factFreight) {
            this.factFreight = factFreight;
        }

        public String getHasCarrier() {
            return hasCarrier;
        }

        public void setHasCarrier(String hasCarrier) {
            this.hasCarrier = hasCarrier;
        }

        public String getCarrierId() {
            return carrierId;
        }

        public void setCarrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getCarrierTel() {
            return carrierTel;
        }

        public void setCarrierTel(String carrierTel) {
            this.carrierTel = carrierTel;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }

        public String getTruckPlateNum() {
            return truckPlateNum;
        }

        public void setTruckPlateNum(String truckPlateNum) {
            this.truckPlateNum = truckPlateNum;
        }

        public String getTruckType() {
            return truckType;
        }

        public void setTruckType(String truckType) {
            this.truckType = truckType;
        }

        public String getTruckType2() {
            return truckType2;
        }

        public void setTruckType2(String truckType2) {
            this.truckType2 = truckType2;
        }

        public String getTruckRatedLoad() {
            return truckRatedLoad;
        }

        public void setTruckRatedLoad(String truckRatedLoad) {
            this.truckRatedLoad = truckRatedLoad;
        }

        public String getCargoImg() {
            return cargoImg;
        }

        public void setCargoImg(String cargoImg) {
            this.cargoImg = cargoImg;
        }

        public String getCargoVideo() {
            return cargoVideo;
        }

        public void setCargoVideo(String cargoVideo) {
            this.cargoVideo = cargoVideo;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getTeledNum() {
            return teledNum;
        }

        public void setTeledNum(String teledNum) {
            this.teledNum = teledNum;
        }

        public String getBrowsedNum() {
            return browsedNum;
        }

        public void setBrowsedNum(String browsedNum) {
            this.browsedNum = browsedNum;
        }

        /**
         * The nested copy of "balance_type". Setting it here leaves the outer record's balanceType
         * unchanged.
         */
        public String getBalanceType() {
            return balanceType;
        }

        public void setBalanceType(String balanceType) {
            this.balanceType = balanceType;
        }
    }
}
