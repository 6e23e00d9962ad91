/*
 * Groups a record, which owns a nested detail record, with a separate pair of image values.
 * CarSticker holds one CarStickerBean and one SysImgBean; CarStickerBean holds one
 * CarStickerDetailBean, so detail data is reached through
 * getCar_sticker().getCar_sticker_detail(), and either link may be null. All three nested types
 * are mutable, use getters and setters with no checks, and keep every value as text.
 */
package cn.cyromex.driver.json;

public class CarSticker {

    /**
     * Both references start null and nothing here creates them, so a caller must check
     * getCar_sticker and getSys_img before dereferencing.
     */
    private CarStickerBean car_sticker;
    private SysImgBean sys_img;

    public CarStickerBean getCar_sticker() {
        return car_sticker;
    }

    public void setCar_sticker(CarStickerBean car_sticker) {
        this.car_sticker = car_sticker;
    }

    public SysImgBean getSys_img() {
        return sys_img;
    }

    public void setSys_img(SysImgBean sys_img) {
        this.sys_img = sys_img;
    }

    /**
     * Static, so it can be built without an enclosing CarSticker. It defines no toString, so
     * printing one shows only the class name and hash code inherited from Object.
     */
    public static class CarStickerBean {

        private String id;
        private String check_state;
        private String uid;
        private String name;
        private String balance_type;
        /**
         * Held as text; a caller must parse it before doing arithmetic, and must handle null when
         * it was never set.
         */
        private String deal_money;
        private String payed_state;
        private String other_num;
        /**
         * A String despite the is_ prefix, so callers compare its text rather than test a boolean;
         * it is set independently of payed_state, and nothing here keeps the two in step.
         */
        private String is_payed;
        private String award_state;
        private String mark;
        private String creat_time;
        private String edit_time;
        /**
         * Stored by reference, so changes made through the object returned by
         * getCar_sticker_detail are visible through this bean.
         */
        private CarStickerDetailBean car_sticker_detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheck_state() {
            return check_state;
        }

        public void setCheck_state(String check_state) {
            this.check_state = check_state;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBalance_type() {
            return balance_type;
        }

        public void setBalance_type(String balance_type) {
            this.balance_type = balance_type;
        }

        public String getDeal_money() {
            return deal_money;
        }

        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public String getPayed_state() {
            return payed_state;
        }

        public void setPayed_state(String payed_state) {
            this.payed_state = payed_state;
        }

        public String getOther_num() {
            return other_num;
        }

        public void setOther_num(String other_num) {
            this.other_num = other_num;
        }

        public String getIs_payed() {
            return is_payed;
        }

        public void setIs_payed(String is_payed) {
            this.is_payed = is_payed;
        }

        public String getAward_state() {
            return award_state;
        }

        public void setAward_state(String award_state) {
            this.award_state = award_state;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public void setEdit_time(String edit_time) {
            this.edit_time = edit_time;
        }

        /**
         * Returns null when no detail was set, so a chained call such as
         * getCar_sticker_detail().getMoney() throws NullPointerException in that case.
         */
        public CarStickerDetailBean getCar_sticker_detail() {
            return car_sticker_detail;
        }

        public void setCar_sticker_detail(CarStickerDetailBean car_sticker_detail) {
            this.car_sticker_detail = car_sticker_detail;
        }

        /**
         * Repeats some of its parent's field names (id, uid, name, creat_time, edit_time); each
         * copy is a separate value, and setting one does not change the other.
         */
        public static class CarStickerDetailBean {

            private String id;
            private String uid;
            /**
             * Held apart from id; no code in this class links it to the enclosing bean's id or any
             * other object.
             */
            private String sticker_id;
            private String state;
            /**
             * Text like every other field here; setMoney accepts any string, so a non-numeric
             * value surfaces only when a caller parses it.
             */
            private String money;
            private String is_award;
            /**
             * Plain text with no layout checked, so two keys compare as strings, not as dates.
             */
            private String month_key;
            private String check_id;
            private String check_name;
            private String check_mark;
            /**
             * Shares its name with a field of SysImgBean, but the two live in different objects
             * and are read and written independently.
             */
            private String car_sticker_img1;
            private String car_sticker_img2;
            private String creat_time;
            private String edit_time;
            private String name;
            private String tel;
            private String truck_plate_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getSticker_id() {
                return sticker_id;
            }

            public void setSticker_id(String sticker_id) {
                this.sticker_id = sticker_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getIs_award() {
                return is_award;
            }

            public void setIs_award(String is_award) {
                this.is_award = is_award;
            }

            public String getMonth_key() {
                return month_key;
            }

            public void setMonth_key(String month_key) {
                this.month_key = month_key;
            }

            public String getCheck_id() {
                return check_id;
            }

            public void setCheck_id(String check_id) {
                this.check_id = check_id;
            }

            public String getCheck_name() {
                return check_name;
            }

            public void setCheck_name(String check_name) {
                this.check_name = check_name;
            }

            public String getCheck_mark() {
                return check_mark;
            }

            public void setCheck_mark(String check_mark) {
                this.check_mark = check_mark;
            }

            public String getCar_sticker_img1() {
                return car_sticker_img1;
            }

            public void setCar_sticker_img1(String car_sticker_img1) {
                this.car_sticker_img1 = car_sticker_img1;
            }

            public String getCar_sticker_img2() {
                return car_sticker_img2;
            }

            public void setCar_sticker_img2(String car_sticker_img2) {
                this.car_sticker_img2 = car_sticker_img2;
            }

            public String getCreat_time() {
                return creat_time;
            }

            public void setCreat_time(String creat_time) {
                this.creat_time = creat_time;
            }

            public String getEdit_time() {
                return edit_time;
            }

            public void setEdit_time(String edit_time) {
                this.edit_time = edit_time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getTruck_plate_num() {
                return truck_plate_num;
            }

            public void setTruck_plate_num(String truck_plate_num) {
                this.truck_plate_num = truck_plate_num;
            }
        }
    }

    /**
     * Sits beside car_sticker in the outer object, not inside it; its two fields start null and
     * are set only through their own setters.
     */
    public static class SysImgBean {

        private String car_sticker_img1;
        private String car_sticker_img2;

        public String getCar_sticker_img1() {
            return car_sticker_img1;
        }

        public void setCar_sticker_img1(String car_sticker_img1) {
            this.car_sticker_img1 = car_sticker_img1;
        }

        public String getCar_sticker_img2() {
            return car_sticker_img2;
        }

        public void setCar_sticker_img2(String car_sticker_img2) {
            this.car_sticker_img2 = car_sticker_img2;
        }
    }
}
