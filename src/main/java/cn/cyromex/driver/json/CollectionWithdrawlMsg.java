/*
 * Models a response holding a max value and a list of withdrawal rows, each row a ListBean. Each
 * row carries a subset of the keys CollectionWithdrawlDetailMsg reads, under the same JSON names.
 * fastjson builds the outer object, stores max as text, then creates one ListBean per element of
 * the list array, taking the element type from the field's generic signature. All values are
 * Strings and nothing is checked or computed. Missing keys leave nulls, and an absent list key
 * leaves list null rather than empty.
 */
package cn.cyromex.driver.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CollectionWithdrawlMsg {
    /**
     * Kept as the raw text of key max; this class never compares it with the list size or
     * otherwise uses it.
     */
    @JSONField(name = "max")
    private String max;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * A JSON null or missing list key leaves this field null, while an empty array yields an empty
     * list, so callers that iterate must check for null first.
     */
    @JSONField(name = "list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

        /**
         * Static nested class, so fastjson can create rows without an enclosing
         * CollectionWithdrawlMsg. It reuses the detail class's key names for the fields they
         * share, such as ord_num, check_state and out_cash_state.
         */
        public static class ListBean {

            @JSONField(name = "payee_explain")
            private String payeeExplain;
            @JSONField(name = "payee_flow")
            private String payeeFlow;
            @JSONField(name = "id")
            private  String id;
            @JSONField(name = "check_state")
            private  String checkState;
            @JSONField(name = "ord_num")
            private String ordNum;
            @JSONField(name = "driver_name")
            private  String driverName;
            @JSONField(name = "driver_tel")
            private  String driverTel;
            @JSONField(name = "shipper_tel")
            private String shipperTel;
            @JSONField(name = "shipper_name")
        private String shipperName;
            @JSONField(name = "case_prov_name")
            private String caseProvName;
            @JSONField(name = "case_city_name")
            private String caseCityName;
            @JSONField(name = "case_county_name")
            private String caseCountyName;

            /**
             * The aim_ location keys mirror the case_ ones above; both groups are plain text with
             * no link between a province, city and county value.
             */
            @JSONField(name = "aim_prov_name")
            private String aimProvName;
            @JSONField(name = "aim_city_name")
            private String aimCityName;
            @JSONField(name = "aim_county_name")
            private String aimCountyName;
            @JSONField(name = "shipper_id")
           private String shipperId;
        /**
         * Accessors here follow the same trivial pattern as the detail class: each getter returns
         * the field and each setter stores the argument, null included.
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
         * Fields declared after accessors are still ordinary members. Declaration order changes
         * neither visibility nor which JSON key binds to them.
         */
        @JSONField(name = "check_reason")
        private  String checkReason;
        @JSONField(name = "payee_id")
        private  String payeeId;
        @JSONField(name = "out_time")
        private String outTime;
        @JSONField(name = "check_time")
        private  String checkTime;
        @JSONField(name = "check_id")
        private  String checkId;
        @JSONField(name = "out_cash_account")
        private String outCashAccount;
        @JSONField(name = "out_cash_type")
        private String outCashType;
        /**
         * out_cash_state and voucher_key use the same keys as in the detail record, so a row and
         * its detail carry identical values for them when both come from matching data.
         */
        @JSONField(name = "out_cash_state")
        private String outCashState;//到账状态
        @JSONField(name = "voucher_key")
        private String voucherKey;//凭证

            /**
             * much and time are bound under the same key names as in CollectionWithdrawlDetailMsg
             * and are left as text.
             */
            @JSONField(name = "much")
            private String much;
            @JSONField(name = "time")
            private String time;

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

        /**
         * Declared after its accessors; apply_time is the same key the detail class uses, and the
         * annotation applies regardless of position.
         */
        @JSONField(name = "apply_time")
        private String applyTime;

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

        /**
         * Shipper and driver contact values are passed through as text, so formatting such as
         * spaces or a country prefix is preserved.
         */
        public String getShipperTel() {
            return shipperTel;
        }

        public void setShipperTel(String shipperTel) {
            this.shipperTel = shipperTel;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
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
    }
}
